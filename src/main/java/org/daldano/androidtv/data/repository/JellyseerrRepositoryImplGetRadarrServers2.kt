/*
 * Lists the configured Radarr servers through the HTTP client passed to each call.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDto

internal class JellyseerrRepositoryImplGetRadarrServers2 {
	/**
	 * The client's Result, success or failure, is returned as is.
	 */
	suspend operator fun invoke(client: JellyseerrHttpClient): Result<List<JellyseerrServiceServerDto>> {
		return client.getRadarrServers()
	}
}
