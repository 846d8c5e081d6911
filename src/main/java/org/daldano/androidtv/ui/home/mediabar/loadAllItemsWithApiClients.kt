/*
 * Builds the slideshow's item list and pairs each item with the API client that served it. In
 * multi-server mode it queries every logged-in session at the same time, each with its own item
 * budget. Otherwise the view model's own api fetches items for the current user.
 */
package org.daldano.androidtv.ui.home.mediabar

import java.util.UUID

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import org.daldano.androidtv.data.repository.ServerUserSession

import timber.log.Timber

internal suspend fun MediaBarSlideshowViewModel.loadAllItemsWithApiClients(
	useMultiServer: Boolean,
	loggedInServers: List<ServerUserSession>,
	config: MediaBarConfig,
	currentUserId: UUID?,
	contentType: String
): List<MediaBarSlideshowViewModel.ItemWithApiClient> {
	return coroutineScope {
		// loggedInServers must be non-empty here, since its size divides maxItems.
		if (useMultiServer) {
			// Split the item budget across servers, but fetch at least 3 from each
			val maxItemsPerServer = (config.maxItems / loggedInServers.size).coerceAtLeast(3)

			// For example, maxItems 10 over 4 servers gives 2, which is raised to 3, so up to 12
			// items come back.
			val serverFetchJobs = loggedInServers.map { session ->
				async { fetchServerItems(contentType, session, maxItemsPerServer) }
			}
			// Results keep the order of loggedInServers; a failing or slow server adds an empty list.
			serverFetchJobs.awaitAll().flatten()
		} else {
			if (currentUserId == null) {
				Timber.w("MediaBar: No current user ID, cannot fetch items")
				emptyList()
			} else {
				// Any other contentType fetches movies and series concurrently, with movies listed
				// first.
				val items = when (contentType) {
					"movies" -> fetchMovieItems(currentUserId, config)
					"tv" -> fetchSeriesItems(currentUserId, config)
					else -> {
						val moviesDeferred = async { fetchMovieItems(currentUserId, config) }
						val seriesDeferred = async { fetchSeriesItems(currentUserId, config) }
						moviesDeferred.await() + seriesDeferred.await()
					}
				}
				items.map { item ->
					MediaBarSlideshowViewModel.ItemWithApiClient(item, api)
				}
			}
		}
	}
}
