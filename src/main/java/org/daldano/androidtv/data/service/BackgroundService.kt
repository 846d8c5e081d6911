package org.daldano.androidtv.data.service

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.daldano.sdk.api.client.ApiClient

/** The backdrop MainActivity shows behind its content: the focused item's, or none. */
class BackgroundService {
	private val _backdropUrl = MutableStateFlow<String?>(null)
	val backdropUrl = _backdropUrl.asStateFlow()

	/**
	 * null clears the backdrop. Setting the same url again emits nothing, because StateFlow skips
	 * equal values.
	 */
	fun setBackground(url: String?) {
		_backdropUrl.value = url
	}

	fun clearBackgrounds() = setBackground(null)
}

/** The address of an item's image of [type] (Backdrop, Primary, Logo) on the server of this client. */
fun ApiClient.itemImageUrl(itemId: UUID, type: String) = "${baseUrl.trimEnd('/')}/Items/$itemId/Images/$type"

/** The address of an item's backdrop image on the server of this client. */
fun ApiClient.itemBackdropUrl(itemId: UUID) = itemImageUrl(itemId, "Backdrop")
