/*
 * Hands a similar-TV lookup to the client, returning its Result unchanged.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

/**
 * No check is made on tmdbId or page.
 */
suspend fun getSimilarTvResult(
	client: JellyseerrHttpClient,
	tmdbId: Int,
	page: Int,
): Result<JellyseerrDiscoverPageDto> = client.getSimilarTv(tmdbId, page)
