package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * A missing pageInfo reads as page 1 of 1 with no results.
 */
@Serializable
data class JellyseerrListResponse<T>(
	val pageInfo: JellyseerrPageInfoDto = JellyseerrPageInfoDto(),
	val results: List<T> = emptyList(),
)

/**
 * page is 1-based; results is the count of all matching entries, not of this page.
 */
@Serializable
data class JellyseerrPageInfoDto(
	val page: Int = 1,
	val pages: Int = 1,
	val pageSize: Int = 0,
	val results: Int = 0,
)
