package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * A Radarr or Sonarr server as users see it, with the profile and root folder it uses by default.
 */
@Serializable
data class JellyseerrServiceServerDto(
	val id: Int,
	val name: String,
	val is4k: Boolean = false,
	val isDefault: Boolean = false,
	val activeProfileId: Int? = null,
	val activeDirectory: String? = null,
)
