/*
 * Fetches slideshow items from one server session and wraps each with that session's api client
 * and server id. The content type picks movies, series, or both fetched at once and joined. Server
 * errors and other exceptions are logged and become an empty list rather than propagating.
 */
package org.daldano.androidtv.ui.home.mediabar

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import org.daldano.androidtv.data.repository.ServerUserSession
import org.daldano.sdk.api.client.exception.InvalidStatusException
import org.daldano.sdk.model.api.BaseItemKind
import timber.log.Timber

private suspend fun fetchServerItemsWithTimeout(
	contentType: String,
	model: MediaBarSlideshowViewModel,
	session: ServerUserSession,
	itemsPerServer: Int
): List<MediaBarSlideshowViewModel.ItemWithApiClient> {
	// Bounds the whole fetch to ten seconds, including both requests of a mix.
	return withTimeoutOrNull(10_000L) {
		try {
			val items = when (contentType) {
				"movies" -> model.fetchItemsFromServer(
					apiClient = session.apiClient,
					userId = session.userId,
					itemKind = BaseItemKind.MOVIE,
					limit = itemsPerServer
				)
				"tv" -> model.fetchItemsFromServer(
					apiClient = session.apiClient,
					userId = session.userId,
					itemKind = BaseItemKind.SERIES,
					limit = itemsPerServer
				)
				else -> coroutineScope {
					// Any other content type mixes movies and series, each with about half the limit
					val movies = async {
						model.fetchItemsFromServer(
							apiClient = session.apiClient,
							userId = session.userId,
							itemKind = BaseItemKind.MOVIE,
							limit = itemsPerServer / 2 + 1
						)
					}
					val series = async {
						model.fetchItemsFromServer(
							apiClient = session.apiClient,
							userId = session.userId,
							itemKind = BaseItemKind.SERIES,
							limit = itemsPerServer / 2 + 1
						)
					}
					// Both requests run at the same time inside coroutineScope. With 10 items per
					// server, each asks for 6, so the mix can hold up to 12 items, movies first.
					movies.await() + series.await()
				}
			}

			Timber.d("MediaBar: Got ${items.size} items from server ${session.server.name}")
			items.map { item ->
				MediaBarSlideshowViewModel.ItemWithApiClient(
					item = item,
					apiClient = session.apiClient,
					serverId = session.server.id
				)
			}
		} catch (e: Exception) {
			// Statuses 500 to 599 are logged as a warning without a stack trace. Every other
			// failure is logged as an error with its stack trace.
			if (e is InvalidStatusException && e.status in 500..599) {
				Timber.w("MediaBar: Failed to fetch from server ${session.server.name}: Server error ${e.status} - ${e.message}")
			} else {
				Timber.e(e, "MediaBar: Failed to fetch from server ${session.server.name}")
			}
			emptyList()
		}
	} ?: run {
		Timber.w("MediaBar: Timeout fetching from server ${session.server.name}")
		emptyList()
	}
}

/** One server's slideshow items; a failing server yields none. */
internal suspend fun MediaBarSlideshowViewModel.fetchServerItems(contentType: String, session: ServerUserSession, itemsPerServer: Int) =
	fetchServerItemsWithTimeout(contentType, this, session, itemsPerServer)
