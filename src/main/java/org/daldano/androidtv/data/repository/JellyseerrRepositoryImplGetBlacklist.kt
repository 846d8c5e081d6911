/*
 * Fetches the blacklist page from the client with no paging or filter arguments and returns its
 * Result unchanged.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrBlacklistPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal suspend fun JellyseerrHttpClient.getBlacklist(): Result<JellyseerrBlacklistPageDto> =
	getBlacklist()
