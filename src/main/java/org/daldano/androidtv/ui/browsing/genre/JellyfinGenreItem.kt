package org.daldano.androidtv.ui.browsing.genre

import java.util.UUID

/** A genre card: the genre's name, how many movies and shows have it, a backdrop of one of them, and its server. */
data class JellyfinGenreItem(
	val name: String,
	val itemCount: Int,
	val backdropUrl: String?,
	val serverId: UUID?,
)
