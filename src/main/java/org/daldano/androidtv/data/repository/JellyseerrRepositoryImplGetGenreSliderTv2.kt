/*
 * Fetches the TV genre list for the genre slider through the HTTP client passed to each call.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrGenreDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

internal class JellyseerrRepositoryImplGetGenreSliderTv2 {
	/**
	 * The client's Result, success or failure, is returned as is.
	 */
	suspend operator fun invoke(client: JellyseerrHttpClient): Result<List<JellyseerrGenreDto>> {
		return client.getGenreSliderTv()
	}
}
