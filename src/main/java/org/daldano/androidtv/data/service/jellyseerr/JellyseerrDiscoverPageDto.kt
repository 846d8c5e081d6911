/*
 * One discover page; missing keys decode as page 1 of 1 with no results.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrDiscoverPageDto(
	val page: Int = 1,
	val totalPages: Int = 1,
	val totalResults: Int = 0,
	val results: List<JellyseerrDiscoverItemDto> = emptyList(),
)
