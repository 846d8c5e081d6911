/*
 * Kotlinx-serializable tag record; decoding fails unless both id and label are present.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrTagDto(
	val id: Int,
	val label: String,
)
