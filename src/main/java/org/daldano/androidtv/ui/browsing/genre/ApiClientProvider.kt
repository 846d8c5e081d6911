/*
 * Exposes a Koin lookup of ApiClient as a no-argument function, so it fits a lazy delegate or any
 * supplier parameter.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.sdk.api.client.ApiClient
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves ApiClient from the Koin scope of [callbacks] */
internal class ApiClientProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : () -> ApiClient {
	/**
	 * No caching here: each call asks the current scope again.
	 */
	override fun invoke(): ApiClient =
		callbacks.getKoinScope().get(ApiClient::class, qualifier, parameters)
}
