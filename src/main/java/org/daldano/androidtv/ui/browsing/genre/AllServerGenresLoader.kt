/*
 * Collects genre items from each session by running one ServerGenresLoader per session
 * concurrently on the IO dispatcher; awaitAll keeps results in session order before flattening
 * them into one list.
 */
package org.daldano.androidtv.ui.browsing.genre

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.daldano.androidtv.data.repository.ServerUserSession

class AllServerGenresLoader(
	private val sessions: List<ServerUserSession>,
	private val fragment: GenresGridFragment,
) {
	suspend fun load(): List<JellyfinGenreItem> = coroutineScope {
		sessions.map { session ->
			async(Dispatchers.IO) {
				ServerGenresLoader(session, fragment).load()
			}
		}.awaitAll().flatten()
	}
}
