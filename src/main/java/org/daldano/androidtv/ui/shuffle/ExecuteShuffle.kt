package org.daldano.androidtv.ui.shuffle

import java.util.UUID
import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.androidtv.util.sdk.compat.JavaCompat
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.CollectionType
import org.daldano.sdk.model.api.ItemSortBy
import timber.log.Timber

/**
 * Opens the details of one random item of [contentType] ("movies", "tv" or "both"; a movies or shows library decides
 * for itself) from the library, genre and server given, each null for any. The server's own client is used when
 * [serverId] is given, else [apiClient]. Returns the item, or null when there is none or the server fails.
 */
suspend fun executeShuffle(
	libraryId: UUID?,
	serverId: UUID?,
	genreName: String?,
	contentType: String,
	collectionType: CollectionType?,
	apiClient: ApiClient,
	apiClientFactory: ApiClientFactory,
	navigationRepository: NavigationRepository,
): BaseItemDto? {
	// A [serverId] that matches no logged-in server gives null here, so the request falls back to
	// [apiClient].
	val client = serverId?.let(apiClientFactory::getApiClientForServer) ?: apiClient
	// A movies or shows library fixes the kind. Any other collection type, or none, falls back to
	// [contentType], where any string but "movies" or "tv" asks for both kinds.
	val types = when (collectionType) {
		CollectionType.MOVIES -> setOf(BaseItemKind.MOVIE)
		CollectionType.TVSHOWS -> setOf(BaseItemKind.SERIES)
		else -> when (contentType) {
			"movies" -> setOf(BaseItemKind.MOVIE)
			"tv" -> setOf(BaseItemKind.SERIES)
			else -> setOf(BaseItemKind.MOVIE, BaseItemKind.SERIES)
		}
	}
	// Any exception from the request is logged and treated like an empty result: the caller gets
	// null and no navigation happens.
	val item = try {
		client.itemsApi.getItems(
			parentId = libraryId,
			genres = genreName?.let(::setOf),
			includeItemTypes = types,
			recursive = true,
			sortBy = setOf(ItemSortBy.RANDOM),
			limit = 1,
			fields = ItemRepository.itemFields,
		).content.items.firstOrNull()
	} catch (e: Exception) {
		Timber.e(e, "Shuffle failed")
		null
	} ?: return null
	// Only items fetched for a given [serverId] are tagged with it. Otherwise the item is shown as
	// the server returned it.
	val shown = serverId?.let { JavaCompat.copyWithServerId(item, it.toString()) } ?: item
	navigationRepository.navigate(Destinations.itemDetails(shown))
	return shown
}
