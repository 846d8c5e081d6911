/*
 * Exposes the client's Sonarr settings call to repository code as an internal extension, returning
 * its Result unchanged.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrSonarrSettingsDto

internal suspend fun JellyseerrHttpClient.getSonarrSettingsResult(): Result<List<JellyseerrSonarrSettingsDto>> =
	getSonarrSettings()
