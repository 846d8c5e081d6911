/*
 * Serializable genre with an id, a name and backdrop strings; absent backdrops decode as an empty
 * list.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrGenreDto(val id: Int, val name: String, val backdrops: List<String> = emptyList())
