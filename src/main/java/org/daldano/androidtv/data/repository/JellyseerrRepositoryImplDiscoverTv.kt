/*
 * Passes a TV discovery query straight to the client by named arguments and returns its page
 * Result as is.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient

/**
 * Null genre, network or keywords filters are passed through unchanged.
 */
internal suspend fun JellyseerrHttpClient.discoverTv(
	page: Int,
	sortBy: String,
	genre: Int?,
	network: Int?,
	keywords: Int?,
	language: String,
): Result<JellyseerrDiscoverPageDto> =
	discoverTv(
		page = page,
		sortBy = sortBy,
		genre = genre,
		network = network,
		keywords = keywords,
		language = language,
	)
