package org.daldano.androidtv.ui.navigation

import androidx.core.os.bundleOf
import java.util.UUID
import kotlinx.serialization.json.Json
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.ui.browsing.genre.GenreBrowseFragment
import org.daldano.androidtv.ui.browsing.genre.GenresGridFragment
import org.daldano.androidtv.ui.home.HomeFragment
import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment
import org.daldano.androidtv.ui.jellyseerr.MediaDetailsFragment
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.CollectionType

/** The destinations MainActivity's content view can show. */
object Destinations {
	/**
	 * Argument keys. Ids are stored in their string form, and a null id is stored as a null value.
	 */
	const val ARG_LIBRARY_ID = "library_id"
	const val ARG_SERVER_ID = "server_id"
	const val ARG_GENRE_NAME = "genre_name"
	const val ARG_COLLECTION_TYPE = "collection_type"
	/**
	 * The item is stored as JSON written with the SDK's ApiClient.json, which FullDetailsFragment
	 * uses to read it back. The Jellyseerr item uses the default Json.
	 */
	const val ARG_ITEM = "item"
	const val ARG_JELLYSEERR_ITEM = "jellyseerr_item"

	/**
	 * A new Destination on each read, with empty arguments.
	 */
	val home get() = Destination(HomeFragment::class)

	/** A library of a server: its genres. */
	fun libraryBrowser(library: BaseItemDto, serverId: UUID, userId: UUID) = genresGrid(library.id, serverId)

	/** The genres of one library of one server, or of every logged-in server when [libraryId] is null. */
	fun genresGrid(libraryId: UUID? = null, serverId: UUID? = null) = Destination(
		GenresGridFragment::class,
		bundleOf(ARG_LIBRARY_ID to libraryId?.toString(), ARG_SERVER_ID to serverId?.toString()),
	)

	/** The items of a genre: in one library of one server, or on every logged-in server when [serverId] is null. */
	fun genreBrowse(genreName: String, libraryId: UUID? = null, serverId: UUID? = null, collectionType: CollectionType? = null) =
		Destination(
			GenreBrowseFragment::class,
			bundleOf(
				ARG_GENRE_NAME to genreName,
				ARG_LIBRARY_ID to libraryId?.toString(),
				ARG_SERVER_ID to serverId?.toString(),
				ARG_COLLECTION_TYPE to collectionType?.name,
			),
		)

	/** The details of an item. */
	fun itemDetails(item: BaseItemDto) = Destination(
		FullDetailsFragment::class,
		bundleOf(ARG_ITEM to ApiClient.json.encodeToString(BaseItemDto.serializer(), item)),
	)

	/** The details of a Jellyseerr title, with its requests. */
	fun mediaDetails(item: JellyseerrDiscoverItemDto) =
		Destination(MediaDetailsFragment::class, bundleOf(ARG_JELLYSEERR_ITEM to Json.encodeToString(item)))
}
