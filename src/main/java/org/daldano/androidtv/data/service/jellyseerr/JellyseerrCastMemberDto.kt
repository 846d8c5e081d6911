/*
 * Holds the cast, crew and credits shapes nested in details answers. Each member requires only id
 * and name. Missing cast or crew lists decode as empty.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrCastMemberDto(
	val id: Int,
	val name: String,
	val character: String? = null,
	val profilePath: String? = null,
)

@Serializable
data class JellyseerrCrewMemberDto(
	val id: Int,
	val name: String,
	val job: String? = null,
)

@Serializable
data class JellyseerrCreditsDto(
	val cast: List<JellyseerrCastMemberDto> = emptyList(),
	val crew: List<JellyseerrCrewMemberDto> = emptyList(),
)
