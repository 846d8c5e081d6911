/*
 * Asks the client for one Sonarr server's details and returns its Result unchanged.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDetailsDto

/**
 * serverId passes through without any check.
 */
suspend fun getSonarrServerDetailsResult(
	client: JellyseerrHttpClient,
	serverId: Int,
): Result<JellyseerrServiceServerDetailsDto> = client.getSonarrServerDetails(serverId)
