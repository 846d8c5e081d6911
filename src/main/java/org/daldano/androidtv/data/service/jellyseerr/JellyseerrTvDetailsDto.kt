/*
 * Holds a TV show's details and its seasons, decoded with kotlinx.serialization. Every field but
 * the ids and seasonNumber has a default, so a JSON body without them still decodes.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * Lists and credits default to empty rather than null, so callers can iterate them without null
 * checks; mediaInfo stays null when absent.
 */
@Serializable
data class JellyseerrTvDetailsDto(
	val id: Int,
	val name: String? = null,
	val overview: String? = null,
	val tagline: String? = null,
	val posterPath: String? = null,
	val backdropPath: String? = null,
	val firstAirDate: String? = null,
	val episodeRunTime: List<Int> = emptyList(),
	val status: String? = null,
	val voteAverage: Double? = null,
	val numberOfSeasons: Int? = null,
	val seasons: List<JellyseerrSeasonDto> = emptyList(),
	val genres: List<JellyseerrGenreDto> = emptyList(),
	val networks: List<JellyseerrStudioDto> = emptyList(),
	val keywords: List<JellyseerrKeywordDto> = emptyList(),
	val credits: JellyseerrCreditsDto = JellyseerrCreditsDto(),
	val mediaInfo: JellyseerrMediaDto? = null,
)

/**
 * One season of a show, also used in JellyseerrRequestDto's seasons; a JSON season without
 * seasonNumber fails to decode.
 */
@Serializable
data class JellyseerrSeasonDto(
	val seasonNumber: Int,
	val name: String? = null,
	val episodeCount: Int? = null,
)
