/*
 * Turns a Koin lookup of BackgroundService into a no-argument function that can be handed to lazy.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.androidtv.data.service.BackgroundService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves BackgroundService from the Koin scope of [callbacks] */
internal class BackgroundServiceProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> BackgroundService {
	/**
	 * Each call refetches the scope; whether the instance is shared depends on its Koin
	 * definition.
	 */
	override fun invoke(): BackgroundService =
		callbacks.getKoinScope().get(BackgroundService::class, qualifier, parameters)
}
