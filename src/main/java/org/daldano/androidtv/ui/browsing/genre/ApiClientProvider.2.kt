package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.sdk.api.client.ApiClient
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ApiClientProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?,
) : Function0<Any?> {
	override fun invoke(): Any? {
		// Resolves the scope from the given component each call, so the lookup follows that
		// component's Koin scope rather than a cached instance.
		val scope = callbacks.getKoinScope()
		return scope.get(ApiClient::class, qualifier, parameters)
	}
}
