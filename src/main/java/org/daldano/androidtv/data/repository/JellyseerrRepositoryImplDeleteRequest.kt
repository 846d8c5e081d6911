/*
 * Forwards a delete for the given request id to the client and returns its Result unchanged.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.deleteRequest(requestId: Int): Result<Unit> =
	deleteRequest(requestId)
