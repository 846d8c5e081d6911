package org.daldano.androidtv.ui.shared.toolbar

import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.shuffle.executeShuffle
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient

/**
 * Shuffles content of the given [contentType] across all libraries using [executeShuffle].
 */
internal suspend fun shuffleByContentType(
	contentType: String,
	api: ApiClient,
	apiClientFactory: ApiClientFactory,
	navigationRepository: NavigationRepository,
) = executeShuffle(
	null,
	null,
	null,
	contentType,
	null,
	api, apiClientFactory, navigationRepository,
)
