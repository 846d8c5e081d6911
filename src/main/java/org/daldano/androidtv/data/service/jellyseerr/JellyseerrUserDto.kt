/*
 * A Jellyseerr user decoded with kotlinx.serialization; only id is required, and permissions reads
 * 0 when absent.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrUserDto(
	val id: Int,
	val email: String? = null,
	val displayName: String? = null,
	val avatar: String? = null,
	val permissions: Int = 0,
)
