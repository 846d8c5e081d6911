/*
 * Starts a shuffle across whatever the content type selects, reusing executeShuffle with the
 * caller's API client, client factory and navigation repository and no narrower scope.
 */
package org.daldano.androidtv.ui.shared.toolbar

import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.shuffle.executeShuffle
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient

internal suspend fun executeShuffleByContentType(
	shuffleContentType: String,
	apiClient: ApiClient,
	apiClientFactory: ApiClientFactory,
	navigationRepository: NavigationRepository,
) {
	// No library, server, genre or collection type: shuffle by content type only
	executeShuffle(
		null,
		null,
		null,
		shuffleContentType,
		null,
		apiClient,
		apiClientFactory,
		navigationRepository,
	)
}
