/*
 * Supplies UserPreferences on demand from the Koin scope of the given component. Resolution
 * happens only inside invoke, so building the provider does not touch Koin at all.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.content.ComponentCallbacks
import org.daldano.androidtv.preference.UserPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UserPreferencesProvider(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
	override fun invoke(): Any? {
		return componentCallbacks.getKoinScope().get<UserPreferences?>(
			UserPreferences::class,
			qualifier,
			parameters
		)
	}
}
