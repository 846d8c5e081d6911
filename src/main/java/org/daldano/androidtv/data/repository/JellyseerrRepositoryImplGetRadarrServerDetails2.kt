/*
 * Loads one Radarr server's details through the HTTP client passed to each call.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDetailsDto

/**
 * The server id is fixed at construction, so every call targets that same server.
 */
internal class JellyseerrRepositoryImplGetRadarrServerDetails2(
	private val serverId: Int
) {
	suspend operator fun invoke(client: JellyseerrHttpClient): Result<JellyseerrServiceServerDetailsDto> {
		return client.getRadarrServerDetails(serverId)
	}
}
