/*
 * Supplies the BackgroundService on demand by looking it up in the Koin scope of the given Android
 * component, with the optional qualifier and parameter producer forwarded to Koin as they are.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.content.ComponentCallbacks
import org.daldano.androidtv.data.service.BackgroundService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BackgroundServiceProvider(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
	override fun invoke(): Any? {
		return componentCallbacks.getKoinScope().get<BackgroundService?>(
			BackgroundService::class,
			qualifier,
			parameters
		)
	}
}
