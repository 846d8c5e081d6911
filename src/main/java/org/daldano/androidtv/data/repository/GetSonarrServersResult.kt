/*
 * Returns the client's Sonarr server list Result as is, with no mapping or error handling.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDto

suspend fun getSonarrServersResult(
	client: JellyseerrHttpClient,
): Result<List<JellyseerrServiceServerDto>> = client.getSonarrServers()
