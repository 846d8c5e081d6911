package org.daldano.androidtv.ui.home.mediabar

import java.util.UUID

import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind

suspend fun MediaBarSlideshowViewModel.fetchMovieItems(userId: UUID, limit: Int): List<BaseItemDto> {
    // Half the limit plus one, e.g. limit 10 asks for 6 movies.
    val actualLimit = limit / 2 + 1
    return fetchItemsFromServer(api, userId, BaseItemKind.MOVIE, actualLimit)
}
