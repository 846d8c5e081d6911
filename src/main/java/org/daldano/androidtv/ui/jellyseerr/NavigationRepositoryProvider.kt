/*
 * Supplies the NavigationRepository on demand from the Koin scope of the given component. It
 * forwards the optional qualifier and parameter producer, so the caller chooses which binding is
 * used.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.content.ComponentCallbacks
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigationRepositoryProvider(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
	override fun invoke(): Any? {
		return componentCallbacks.getKoinScope().get<NavigationRepository?>(
			NavigationRepository::class,
			qualifier,
			parameters
		)
	}
}
