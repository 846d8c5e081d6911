/*
 * Adapts Koin resolution of ItemLauncher into a () -> ItemLauncher function for lazy or deferred
 * use.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves ItemLauncher from the Koin scope of [callbacks] */
internal class ItemLauncherProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> ItemLauncher {
	/**
	 * Queries the scope of callbacks each time; a missing definition makes Koin throw.
	 */
	override fun invoke(): ItemLauncher =
		callbacks.getKoinScope().get(ItemLauncher::class, qualifier, parameters)
}
