package org.daldano.androidtv.ui.browsing.genre

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import org.daldano.sdk.model.api.BaseItemDtoQueryResult

// Builds all genre items in parallel on the IO dispatcher and drops the ones that failed
internal suspend fun GenresGridFragment.loadGenreItems(
	genresResponse: BaseItemDtoQueryResult
): List<JellyfinGenreItem> = coroutineScope {
	// Each DTO gets its own IO coroutine; awaitAll keeps the input order before nulls are filtered
	// out.
	genresResponse.items.map { dto ->
		async(Dispatchers.IO) {
			// A null server id is passed here, unlike loadServerGenreItem, which supplies
			// session.server.id.
			createGenreItem(dto, apiClient, null)
		}
	}.awaitAll().filterNotNull()
}
