/*
 * Fetches up to config.maxItems series for the given user through the view model's api client.
 */
package org.daldano.androidtv.ui.home.mediabar

import java.util.UUID

import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind

internal suspend fun MediaBarSlideshowViewModel.fetchSeriesItems(
	currentUserId: UUID,
	config: MediaBarConfig
): List<BaseItemDto> {
	return fetchItemsFromServer(api, currentUserId, BaseItemKind.SERIES, config.maxItems)
}
