/*
 * Asks the client for its current user and returns that Result unchanged, with nothing cached
 * here.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrUserDto

internal suspend fun JellyseerrHttpClient.getCurrentUser(): Result<JellyseerrUserDto> =
	getCurrentUser()
