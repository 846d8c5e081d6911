/*
 * Wraps the client's request listing, adding a fixed "updated" and a null fourth argument to the
 * caller's values.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrListResponse
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrRequestDto

suspend fun getRequestsResult(
	client: JellyseerrHttpClient,
	filter: String,
	requestedBy: Int?,
	limit: Int,
	offset: Int,
): Result<JellyseerrListResponse<JellyseerrRequestDto>> =
	client.getRequests("updated", filter, requestedBy, null, limit, offset)
