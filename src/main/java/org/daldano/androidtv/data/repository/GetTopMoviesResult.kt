/*
 * Forwards limit and offset to the client's top movies call and returns its discover page Result
 * as is.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.getTopMoviesResult(
	limit: Int,
	offset: Int,
): Result<JellyseerrDiscoverPageDto> = getTopMovies(limit, offset)
