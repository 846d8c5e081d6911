/*
 * Fetches one page of upcoming TV through the repository's HTTP client, passing limit and offset
 * through unchanged.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto

suspend fun JellyseerrRepository.getUpcomingTv(
    limit: Int,
    offset: Int,
): Result<JellyseerrDiscoverPageDto> = httpClient.getUpcomingTv(limit, offset)
