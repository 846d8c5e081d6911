/*
 * Provides MultiServerRepository on demand as a no-argument function backed by the Koin scope of
 * the given component.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.androidtv.data.repository.MultiServerRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves MultiServerRepository from the Koin scope of [callbacks] */
internal class MultiServerRepositoryProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> MultiServerRepository {
	/**
	 * Resolution happens at call time, not construction, so the scope must still be usable when
	 * invoked.
	 */
	override fun invoke(): MultiServerRepository =
		callbacks.getKoinScope().get(MultiServerRepository::class, qualifier, parameters)
}
