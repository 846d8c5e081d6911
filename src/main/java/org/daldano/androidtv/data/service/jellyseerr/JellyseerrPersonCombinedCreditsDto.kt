package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * The titles a person appears in (cast, with their character) or worked on (crew).
 */
@Serializable
data class JellyseerrPersonCombinedCreditsDto(
	val id: Int,
	val cast: List<JellyseerrDiscoverItemDto> = emptyList(),
	val crew: List<JellyseerrDiscoverItemDto> = emptyList(),
)
