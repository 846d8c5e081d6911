/*
 * Supplies an ApiClient on demand from the Koin scope of the given component. Nothing is resolved
 * at construction, only when invoke runs, and the qualifier and parameters pass through unchanged.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.content.ComponentCallbacks
import org.daldano.sdk.api.client.ApiClient
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApiClientProvider(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
	override fun invoke(): Any? {
		return componentCallbacks.getKoinScope().get<ApiClient?>(
			ApiClient::class,
			qualifier,
			parameters
		)
	}
}
