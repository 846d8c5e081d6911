package org.daldano.androidtv.ui.home.mediabar

import org.daldano.androidtv.data.service.itemBackdropUrl
import org.daldano.androidtv.data.service.itemImageUrl
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto

/** One slide of the media bar: an item with the addresses of its backdrop and logo on its server */
data class MediaBarSlideItem(
	val title: String,
	val overview: String?,
	val backdropUrl: String?,
	val logoUrl: String?,
) {
	companion object {
		/**
		 * The title falls back to an empty string when the item has no name; the logo is addressed
		 * by the image type "Logo".
		 */
		fun from(item: BaseItemDto, apiClient: ApiClient) = MediaBarSlideItem(
			item.name.orEmpty(),
			item.overview,
			apiClient.itemBackdropUrl(item.id),
			apiClient.itemImageUrl(item.id, "Logo"),
		)
	}
}
