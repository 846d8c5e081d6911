/*
 * Queries each session in turn for up to pageSize items of the genre, filtered by type and start
 * letter and sorted by the current option, and tags each item with that session's server id.
 * Results are appended session by session, so the list is grouped by server rather than sorted as
 * a whole. With three sessions and a pageSize of 50, it holds at most 150 items. A failing server
 * is logged and skipped, and an empty session list yields an empty result.
 */
package org.daldano.androidtv.ui.browsing.genre

import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.data.repository.ServerUserSession
import org.daldano.androidtv.util.sdk.compat.JavaCompat
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind

import timber.log.Timber

/**
 * Loads the genre's items from every session, tagging each item with its server id.
 * A server that fails is logged and skipped.
 */
internal suspend fun GenreBrowseFragment.loadAllItems(
	sessions: List<ServerUserSession>,
	includeTypes: Set<BaseItemKind>
): List<BaseItemDto> {
	val allItems = mutableListOf<BaseItemDto>()

	sessions.forEach { session ->
		try {
			val itemsApi = session.apiClient.itemsApi
			// No startIndex is passed, so every call returns the first page whatever currentPage
			// is.
			val response by itemsApi.getItems(
				recursive = true,
				genres = setOf(genreName),
				fields = ItemRepository.itemFields,
				includeItemTypes = includeTypes,
				sortBy = setOf(currentSortOption.sortBy),
				sortOrder = setOf(currentSortOption.sortOrder),
				nameStartsWith = startLetter,
				limit = pageSize,
				enableTotalRecordCount = true
			)
			allItems.addAll(response.items.map { JavaCompat.copyWithServerId(it, session.server.id.toString()) })
		} catch (e: Exception) {
			Timber.e(e, "Failed to load genre items from server ${session.server.name}")
		}
	}

	return allItems
}
