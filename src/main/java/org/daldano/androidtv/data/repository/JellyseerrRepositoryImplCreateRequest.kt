package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrCreateRequestDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrRequestDto
import org.daldano.androidtv.data.service.jellyseerr.Seasons

// Builds the request DTO (applying its defaults) and passes its values on to the client
internal suspend fun JellyseerrHttpClient.createRequest(
	mediaId: Int,
	mediaType: String,
	seasons: Seasons?,
	is4k: Boolean,
	profileId: Int?,
	rootFolderId: Int?,
	serverId: Int?,
): Result<JellyseerrRequestDto> = JellyseerrCreateRequestDto(
	mediaId = mediaId,
	mediaType = mediaType,
	seasons = seasons,
	is4k = is4k,
	profileId = profileId,
	rootFolderId = rootFolderId,
	serverId = serverId,
).let { request ->
	createRequest(
		request.mediaId,
		request.mediaType,
		request.seasons,
		request.is4k,
		request.profileId,
		request.rootFolderId,
		request.serverId,
	)
}
