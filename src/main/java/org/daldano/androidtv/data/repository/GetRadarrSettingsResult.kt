/*
 * Returns the client's Radarr settings list Result as is, with no mapping or error handling.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrRadarrSettingsDto

suspend fun getRadarrSettingsResult(
	client: JellyseerrHttpClient,
): Result<List<JellyseerrRadarrSettingsDto>> = client.getRadarrSettings()
