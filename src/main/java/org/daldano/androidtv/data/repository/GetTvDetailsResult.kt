/*
 * Fetches TV details for the given tmdbId through the client and returns its Result with no
 * caching or mapping.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrTvDetailsDto

internal suspend fun JellyseerrHttpClient.getTvDetailsResult(
	tmdbId: Int,
): Result<JellyseerrTvDetailsDto> = getTvDetails(tmdbId)
