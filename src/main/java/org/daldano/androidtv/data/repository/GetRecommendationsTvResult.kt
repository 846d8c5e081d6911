/*
 * Hands a TV recommendations lookup to the client and returns its Result unchanged.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

/**
 * tmdbId and page pass through without any check.
 */
suspend fun getRecommendationsTvResult(
	client: JellyseerrHttpClient,
	tmdbId: Int,
	page: Int,
): Result<JellyseerrDiscoverPageDto> = client.getRecommendationsTv(tmdbId, page)
