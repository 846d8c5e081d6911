/*
 * Loads one movie's details by TMDB id through the HTTP client passed to each call.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrMovieDetailsDto

/**
 * The id is fixed at construction, so each instance always asks for the same movie.
 */
internal class JellyseerrRepositoryImplGetMovieDetails2(
	private val tmdbId: Int
) {
	suspend operator fun invoke(client: JellyseerrHttpClient): Result<JellyseerrMovieDetailsDto> {
		return client.getMovieDetails(tmdbId)
	}
}
