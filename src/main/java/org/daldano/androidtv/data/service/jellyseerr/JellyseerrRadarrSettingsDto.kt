package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * A Radarr server as the server's settings hold it.
 */
@Serializable
data class JellyseerrRadarrSettingsDto(
	val id: Int,
	val name: String,
	val hostname: String? = null,
	val port: Int? = null,
	val is4k: Boolean = false,
	val isDefault: Boolean = false,
	val activeProfileId: Int? = null,
	val activeDirectory: String? = null,
	val minimumAvailability: String? = null,
)
