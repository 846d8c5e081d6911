/*
 * Thin internal wrapper: limit and offset go untouched to the client's top TV call, whose Result
 * is returned directly.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.getTopTvResult(
	limit: Int,
	offset: Int,
): Result<JellyseerrDiscoverPageDto> = getTopTv(limit, offset)
