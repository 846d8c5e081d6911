/*
 * Searches through the repository's HTTP client, passing query, media type, limit and offset
 * through unchanged and returning the client's Result as is.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto

suspend fun JellyseerrRepository.search(
    query: String,
    mediaType: String,
    limit: Int,
    offset: Int,
): Result<JellyseerrDiscoverPageDto> = httpClient.search(query, mediaType, limit, offset)
