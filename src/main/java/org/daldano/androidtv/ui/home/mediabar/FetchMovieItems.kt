/*
 * Lets the slideshow view model request movie items through its own api client, with the limit
 * taken either from a MediaBarConfig or as roughly half of a given count.
 */
package org.daldano.androidtv.ui.home.mediabar

import java.util.UUID

import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind

/**
 * Fetches movie items from the server.
 */
private suspend fun fetchMovieItems(
	model: MediaBarSlideshowViewModel,
	currentUserId: UUID,
	config: MediaBarConfig
): List<BaseItemDto> = model.fetchItemsFromServer(
	apiClient = model.api,
	userId = currentUserId,
	itemKind = BaseItemKind.MOVIE,
	limit = config.maxItems,
)

@JvmName("fetchMovieItemsOfModel")
internal suspend fun MediaBarSlideshowViewModel.fetchMovieItems(currentUserId: UUID, config: MediaBarConfig) =
	fetchMovieItems(this, currentUserId, config)

suspend fun MediaBarSlideshowViewModel.fetchMovieItems(userId: UUID, limit: Int): List<BaseItemDto> {
	// Halves and then adds one: 10 gives 6, 7 gives 4, and 0 still gives 1.
	val actualLimit = limit / 2 + 1
	return fetchItemsFromServer(api, userId, BaseItemKind.MOVIE, actualLimit)
}
