package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

/**
 * A server with what a request may choose on it; languageProfiles only on Sonarr.
 */
@Serializable
data class JellyseerrServiceServerDetailsDto(
	val server: JellyseerrServiceServerDto,
	val profiles: List<JellyseerrQualityProfileDto> = emptyList(),
	val rootFolders: List<JellyseerrRootFolderDto> = emptyList(),
	val languageProfiles: List<JellyseerrLanguageProfileDto> = emptyList(),
	val tags: List<JellyseerrTagDto> = emptyList(),
)

/**
 * A quality profile that a request on this server may pick, by id.
 */
@Serializable
data class JellyseerrQualityProfileDto(val id: Int, val name: String)

/**
 * freeSpace stays null when the response leaves it out.
 */
@Serializable
data class JellyseerrRootFolderDto(val id: Int, val path: String, val freeSpace: Long? = null)
