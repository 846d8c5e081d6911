/*
 * Loads one person's details through the HTTP client passed to each call.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrPersonDetailsDto

/**
 * The id is fixed at construction, so every call asks for the same person.
 */
internal class JellyseerrRepositoryImplGetPersonDetails2(
	private val personId: Int
) {
	suspend operator fun invoke(client: JellyseerrHttpClient): Result<JellyseerrPersonDetailsDto> {
		return client.getPersonDetails(personId)
	}
}
