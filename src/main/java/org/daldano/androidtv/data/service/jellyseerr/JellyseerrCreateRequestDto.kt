package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * The body of a new request. seasons is written as "all" or as a list of season numbers, and left
 * out (as every null field) for movies.
 */
@Serializable
data class JellyseerrCreateRequestDto(
	val mediaId: Int,
	val mediaType: String,
	@Serializable(with = SeasonsSerializer::class) val seasons: Seasons? = null,
	val is4k: Boolean = false,
	val profileId: Int? = null,
	val rootFolderId: Int? = null,
	val serverId: Int? = null,
)
