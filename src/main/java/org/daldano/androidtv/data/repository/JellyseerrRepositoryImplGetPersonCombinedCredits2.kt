/*
 * Loads one person's combined credits through the HTTP client passed to each call.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrPersonCombinedCreditsDto

/**
 * The id is fixed at construction, so repeated calls, even with different clients, target the same
 * person.
 */
internal class JellyseerrRepositoryImplGetPersonCombinedCredits2(
	private val personId: Int
) {
	suspend operator fun invoke(client: JellyseerrHttpClient): Result<JellyseerrPersonCombinedCreditsDto> {
		return client.getPersonCombinedCredits(personId)
	}
}
