/*
 * Details of one movie as decoded from movie/{id}. Only id is required. Lists default to empty,
 * credits to an empty cast and crew, and mediaInfo stays null when absent.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrMovieDetailsDto(
	val id: Int,
	val title: String? = null,
	val overview: String? = null,
	val tagline: String? = null,
	val posterPath: String? = null,
	val backdropPath: String? = null,
	val releaseDate: String? = null,
	val runtime: Int? = null,
	val status: String? = null,
	val voteAverage: Double? = null,
	val genres: List<JellyseerrGenreDto> = emptyList(),
	val productionCompanies: List<JellyseerrStudioDto> = emptyList(),
	val keywords: List<JellyseerrKeywordDto> = emptyList(),
	val credits: JellyseerrCreditsDto = JellyseerrCreditsDto(),
	val mediaInfo: JellyseerrMediaDto? = null,
)
