package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * One movie, TV show or person of a discover, search or credits list; movies carry title and
 * releaseDate, shows name and firstAirDate, people name and profilePath.
 */
@Serializable
data class JellyseerrDiscoverItemDto(
	val id: Int,
	val mediaType: String? = null,
	val title: String? = null,
	val name: String? = null,
	val overview: String? = null,
	val posterPath: String? = null,
	val backdropPath: String? = null,
	val profilePath: String? = null,
	val releaseDate: String? = null,
	val firstAirDate: String? = null,
	val voteAverage: Double? = null,
	val character: String? = null,
	val mediaInfo: JellyseerrMediaDto? = null,
)

/**
 * What the server knows of a title: its request status (1 unknown, 2 pending, 3 processing,
 * 4 partly available, 5 available), in HD and in 4K.
 */
@Serializable
data class JellyseerrMediaDto(
	val id: Int = 0,
	val tmdbId: Int? = null,
	val mediaType: String? = null,
	val status: Int = 1,
	val status4k: Int = 1,
)
