/*
 * Starts a genre-scoped shuffle by passing every argument unchanged to executeShuffle.
 */
package org.daldano.androidtv.ui.shared.toolbar

import java.util.UUID

import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.shuffle.executeShuffle
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.CollectionType

internal suspend fun executeGenreShuffle(
	libraryId: UUID,
	serverId: UUID,
	genreName: String,
	contentType: String,
	libraryCollectionType: CollectionType?,
	apiClient: ApiClient,
	apiClientFactory: ApiClientFactory,
	navigationRepository: NavigationRepository,
) {
	// Arguments are positional, so their order must match executeShuffle's parameters; libraryId
	// and serverId are both UUID and would still compile if swapped.
	executeShuffle(
		libraryId,
		serverId,
		genreName,
		contentType,
		libraryCollectionType,
		apiClient,
		apiClientFactory,
		navigationRepository,
	)
}
