/*
 * Wraps Koin resolution of UserPreferences as a callable, so holders can fetch it lazily instead
 * of at construction.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.androidtv.preference.UserPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves UserPreferences from the Koin scope of [callbacks] */
internal class UserPreferencesProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> UserPreferences {
	/**
	 * Fetches from whatever scope callbacks reports at call time; no result is kept.
	 */
	override fun invoke(): UserPreferences =
		callbacks.getKoinScope().get(UserPreferences::class, qualifier, parameters)
}
