/*
 * Kotlinx-serializable studio record; logoPath becomes null when the decoded input omits it.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrStudioDto(
	val id: Int,
	val name: String,
	val logoPath: String? = null,
)
