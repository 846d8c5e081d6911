/*
 * Repository-side pass-through for trending TV that does not validate limit or offset and hands
 * back the client's Result unaltered.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.getTrendingTvResult(
	limit: Int,
	offset: Int,
): Result<JellyseerrDiscoverPageDto> = getTrendingTv(limit, offset)
