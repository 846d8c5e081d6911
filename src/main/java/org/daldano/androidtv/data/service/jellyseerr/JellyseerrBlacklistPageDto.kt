/*
 * Decodes the blacklist answer into paging info and entries; only tmdbId has no default, so an
 * entry lacking it fails decoding.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrBlacklistPageDto(
	val pageInfo: JellyseerrPageInfoDto = JellyseerrPageInfoDto(),
	val results: List<JellyseerrBlacklistItemDto> = emptyList(),
)

@Serializable
data class JellyseerrBlacklistItemDto(
	val tmdbId: Int,
	val mediaType: String? = null,
	val title: String? = null,
	val createdAt: String? = null,
)
