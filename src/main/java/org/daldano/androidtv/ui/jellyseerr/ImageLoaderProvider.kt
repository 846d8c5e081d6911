/*
 * Supplies Coil's ImageLoader on demand from the Koin scope of the given component. The scope and
 * instance are resolved at each invoke, not when the provider is built.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.content.ComponentCallbacks
import coil3.ImageLoader
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ImageLoaderProvider(
	private val componentCallbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
	override fun invoke(): Any? {
		return componentCallbacks.getKoinScope().get<ImageLoader?>(
			ImageLoader::class,
			qualifier,
			parameters
		)
	}
}
