/*
 * Fetches one server's genres sorted by name and turns each into a genre item through the
 * fragment, resolving all genres concurrently on the IO dispatcher and dropping those that resolve
 * to null.
 */
package org.daldano.androidtv.ui.browsing.genre

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import org.daldano.androidtv.data.repository.ServerUserSession
import org.daldano.sdk.api.client.extensions.genresApi
import org.daldano.sdk.model.api.ItemSortBy
import timber.log.Timber

class ServerGenresLoader(
	private val session: ServerUserSession,
	private val fragment: GenresGridFragment,
) {
	suspend fun load(): List<JellyfinGenreItem> = supervisorScope {
		try {
			val response = session.apiClient.genresApi.getGenres(
				sortBy = setOf(ItemSortBy.SORT_NAME),
			)
			// Resolve all genres of this server concurrently
			response.content.items.map { genre ->
				async(Dispatchers.IO) {
					fragment.loadServerGenreItem(genre, session)
				}
			}.awaitAll().filterNotNull()
		} catch (e: Exception) {
			// A failed fetch or any failed genre resolution is logged with the server name and
			// yields an empty list, so this server contributes no genres.
			Timber.e(e, "Failed to load genres from server ${session.server.name}")
			emptyList()
		}
	}
}
