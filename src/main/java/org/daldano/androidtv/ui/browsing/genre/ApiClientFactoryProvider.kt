/*
 * Wraps a Koin lookup as a () -> ApiClientFactory function, usable anywhere a lambda is expected,
 * such as a lazy initializer.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves ApiClientFactory from the Koin scope of [callbacks] */
internal class ApiClientFactoryProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> ApiClientFactory {
	/**
	 * Resolves anew on each call; qualifier and parameters pass straight through to Koin.
	 */
	override fun invoke(): ApiClientFactory =
		callbacks.getKoinScope().get(ApiClientFactory::class, qualifier, parameters)
}
