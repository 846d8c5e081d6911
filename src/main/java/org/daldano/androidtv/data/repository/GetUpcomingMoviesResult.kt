/*
 * Forwards limit and offset to the client's upcoming movies call and returns whatever Result it
 * yields, adding no validation of its own.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.getUpcomingMoviesResult(
	limit: Int,
	offset: Int,
): Result<JellyseerrDiscoverPageDto> = getUpcomingMovies(limit, offset)
