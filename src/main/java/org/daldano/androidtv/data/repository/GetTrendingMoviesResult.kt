/*
 * Lets repository code request a trending movies page through the client, forwarding limit and
 * offset with no checks or defaults.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.getTrendingMoviesResult(
	limit: Int,
	offset: Int,
): Result<JellyseerrDiscoverPageDto> = getTrendingMovies(limit, offset)
