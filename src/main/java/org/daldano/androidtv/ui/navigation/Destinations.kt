package org.daldano.androidtv.ui.navigation

import androidx.core.os.bundleOf
import kotlinx.serialization.json.Json
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.ui.jellyseerr.MediaDetailsFragment

/** The destinations MainActivity's content view can show. */
object Destinations {
	const val ARG_JELLYSEERR_ITEM = "jellyseerr_item"

	/** The details of a Jellyseerr title, with its requests. */
	fun mediaDetails(item: JellyseerrDiscoverItemDto) =
		Destination(MediaDetailsFragment::class, bundleOf(ARG_JELLYSEERR_ITEM to Json.encodeToString(item)))
}
