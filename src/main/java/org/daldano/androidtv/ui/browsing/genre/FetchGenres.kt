/*
 * Requests genres under selectedLibraryId, sorted by name, and returns the response content rather
 * than the raw response.
 */
package org.daldano.androidtv.ui.browsing.genre

import org.daldano.sdk.api.client.extensions.genresApi
import org.daldano.sdk.model.api.BaseItemDtoQueryResult
import org.daldano.sdk.model.api.ItemSortBy

internal suspend fun GenresGridFragment.fetchGenres(): BaseItemDtoQueryResult =
	apiClient.genresApi.getGenres(parentId = selectedLibraryId, sortBy = setOf(ItemSortBy.SORT_NAME)).content
