package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * status: 1 pending, 2 approved, 3 declined.
 */
@Serializable
data class JellyseerrRequestDto(
	val id: Int,
	val status: Int = 1,
	val type: String? = null,
	val is4k: Boolean = false,
	val media: JellyseerrMediaDto? = null,
	val seasons: List<JellyseerrSeasonDto> = emptyList(),
	val requestedBy: JellyseerrUserDto? = null,
	val createdAt: String? = null,
	val updatedAt: String? = null,
)
