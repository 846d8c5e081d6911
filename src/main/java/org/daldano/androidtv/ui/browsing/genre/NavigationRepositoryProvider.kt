/*
 * Defers lookup of NavigationRepository to Koin behind a () -> NavigationRepository function,
 * suiting lazy delegates.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves NavigationRepository from the Koin scope of [callbacks] */
internal class NavigationRepositoryProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> NavigationRepository {
	/**
	 * Null qualifier and parameters select the default, unparameterised definition; each call
	 * performs a fresh lookup.
	 */
	override fun invoke(): NavigationRepository =
		callbacks.getKoinScope().get(NavigationRepository::class, qualifier, parameters)
}
