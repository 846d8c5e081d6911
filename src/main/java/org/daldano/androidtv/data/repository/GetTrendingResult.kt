/*
 * Passes limit and offset unchanged to the client's trending call and returns the discover page
 * Result without any mapping.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.getTrendingResult(
	limit: Int,
	offset: Int,
): Result<JellyseerrDiscoverPageDto> = getTrending(limit, offset)
