package org.daldano.androidtv.ui.shared.toolbar

import java.util.UUID
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.shuffle.executeShuffle
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.CollectionType

/**
 * Shuffles content from the given library using [executeShuffle].
 */
internal suspend fun shuffleLibrary(
	libraryId: UUID,
	serverId: UUID,
	genreName: String,
	contentType: String,
	collectionType: CollectionType,
	api: ApiClient,
	apiClientFactory: ApiClientFactory,
	navigationRepository: NavigationRepository,
) = executeShuffle(
	libraryId, serverId, genreName, contentType, collectionType,
	api, apiClientFactory, navigationRepository,
)
