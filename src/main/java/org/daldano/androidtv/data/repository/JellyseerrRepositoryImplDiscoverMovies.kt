/*
 * Passes a movie discovery query straight to the client by named arguments and returns its page
 * Result as is.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

/**
 * Null genre, studio or keywords filters are passed through unchanged.
 */
internal suspend fun JellyseerrHttpClient.discoverMovies(
	page: Int,
	sortBy: String,
	genre: Int?,
	studio: Int?,
	keywords: Int?,
	language: String,
): Result<JellyseerrDiscoverPageDto> =
	discoverMovies(
		page = page,
		sortBy = sortBy,
		genre = genre,
		studio = studio,
		keywords = keywords,
		language = language,
	)
