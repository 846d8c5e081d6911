/*
 * Fetches one page of the genre's items from a single server, limited to parentId, and returns the
 * whole query result, including the total record count, so the caller can page through it.
 */
package org.daldano.androidtv.ui.browsing.genre

import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDtoQueryResult
import org.daldano.sdk.model.api.BaseItemKind

/**
 * Loads the current page of the genre's items from the given API client.
 */
internal suspend fun GenreBrowseFragment.loadSingleServerResponse(
	targetApi: ApiClient,
	includeTypes: Set<BaseItemKind>
): BaseItemDtoQueryResult {
	val itemsApi = targetApi.itemsApi
	// startIndex skips whole pages, so currentPage 2 with a pageSize of 50 starts at item 100.
	val response by itemsApi.getItems(
		startIndex = currentPage * pageSize,
		limit = pageSize,
		recursive = true,
		sortOrder = setOf(currentSortOption.sortOrder),
		parentId = parentId,
		fields = ItemRepository.itemFields,
		includeItemTypes = includeTypes,
		sortBy = setOf(currentSortOption.sortBy),
		genres = setOf(genreName),
		nameStartsWith = startLetter,
		enableTotalRecordCount = true
	)
	return response
}
