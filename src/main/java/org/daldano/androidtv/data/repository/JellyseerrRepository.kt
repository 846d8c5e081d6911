/*
 * Declares the Jellyseerr calls the app uses and one implementation that forwards each to a
 * JellyseerrHttpClient, handing back that client's Result unchanged. Failures therefore reach
 * callers as failed Results, not thrown exceptions. The implementation keeps no state beyond its
 * three collaborators. getPreferences waits on UserRepository.currentUser before returning. The
 * forwarding calls send at once, so a caller that needs a logged-in media user has to wait first.
 */
package org.daldano.androidtv.data.repository

import kotlinx.coroutines.flow.first
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrBlacklistPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverPageDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrGenreDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrListResponse
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrMovieDetailsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrPersonCombinedCreditsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrPersonDetailsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrRadarrSettingsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrRequestDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDetailsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrSonarrSettingsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrTvDetailsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrUserDto
import org.daldano.androidtv.data.service.jellyseerr.Seasons
import org.daldano.androidtv.preference.JellyseerrPreferences

/**
 * The Jellyseerr server of JellyseerrPreferences. Every call returns the client's Result; the
 * upcoming TV list, search, the session check and the connection test are extensions beside it.
 */
interface JellyseerrRepository {
	/**
	 * Exposed so callers can reach client calls this interface does not list; the forwarding
	 * methods of the implementation send through this same instance.
	 */
	val httpClient: JellyseerrHttpClient

	/** The Jellyseerr settings, once a user is logged in to the media server. */
	suspend fun getPreferences(): JellyseerrPreferences?

	/** Waits until a user is logged in to the media server. */
	suspend fun ensureInitialized()

	/**
	 * Reads auth/me from the Jellyseerr server; a non-2xx answer fails with a
	 * JellyseerrHttpException carrying the status code.
	 */
	suspend fun getCurrentUser(): Result<JellyseerrUserDto>
	/**
	 * In the implementation, a null genre, studio or keywords is left out of the query, not sent
	 * as text, because the client skips null values; page goes through unchanged, with no
	 * windowing.
	 */
	suspend fun discoverMovies(page: Int, sortBy: String, genre: Int?, studio: Int?, keywords: Int?, language: String): Result<JellyseerrDiscoverPageDto>
	/**
	 * As discoverMovies, with network in place of studio.
	 */
	suspend fun discoverTv(page: Int, sortBy: String, genre: Int?, network: Int?, keywords: Int?, language: String): Result<JellyseerrDiscoverPageDto>
	suspend fun getTrending(limit: Int, offset: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getTrendingMovies(limit: Int, offset: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getTrendingTv(limit: Int, offset: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getTopMovies(limit: Int, offset: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getTopTv(limit: Int, offset: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getUpcomingMovies(limit: Int, offset: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getGenreSliderMovies(): Result<List<JellyseerrGenreDto>>
	suspend fun getGenreSliderTv(): Result<List<JellyseerrGenreDto>>
	suspend fun getRecommendationsMovies(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getRecommendationsTv(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getSimilarMovies(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getSimilarTv(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto>
	suspend fun getMovieDetails(tmdbId: Int): Result<JellyseerrMovieDetailsDto>
	suspend fun getTvDetails(tmdbId: Int): Result<JellyseerrTvDetailsDto>
	suspend fun getPersonDetails(personId: Int): Result<JellyseerrPersonDetailsDto>
	suspend fun getPersonCombinedCredits(personId: Int): Result<JellyseerrPersonCombinedCreditsDto>
	suspend fun getRequests(filter: String, requestedBy: Int?, limit: Int, offset: Int): Result<JellyseerrListResponse<JellyseerrRequestDto>>
	/**
	 * seasons is null for movies. It is then left out of the JSON body, as are null profileId,
	 * rootFolderId and serverId.
	 */
	suspend fun createRequest(mediaId: Int, mediaType: String, seasons: Seasons?, is4k: Boolean, profileId: Int?, rootFolderId: Int?, serverId: Int?): Result<JellyseerrRequestDto>
	/**
	 * Succeeds with Unit on any 2xx answer; the response text is not kept.
	 */
	suspend fun deleteRequest(requestId: Int): Result<Unit>
	suspend fun getBlacklist(): Result<JellyseerrBlacklistPageDto>
	suspend fun getRadarrServers(): Result<List<JellyseerrServiceServerDto>>
	suspend fun getSonarrServers(): Result<List<JellyseerrServiceServerDto>>
	suspend fun getRadarrServerDetails(serverId: Int): Result<JellyseerrServiceServerDetailsDto>
	suspend fun getSonarrServerDetails(serverId: Int): Result<JellyseerrServiceServerDetailsDto>
	suspend fun getRadarrSettings(): Result<List<JellyseerrRadarrSettingsDto>>
	suspend fun getSonarrSettings(): Result<List<JellyseerrSonarrSettingsDto>>
}

/**
 * userRepository is only read to wait for a logged-in media user. preferences is handed back as
 * injected.
 */
class JellyseerrRepositoryImpl(
	internal val userRepository: UserRepository,
	private val preferences: JellyseerrPreferences,
	override val httpClient: JellyseerrHttpClient,
) : JellyseerrRepository {
	/**
	 * Returns the same injected preferences instance every time, but only after the wait below
	 * completes.
	 */
	override suspend fun getPreferences(): JellyseerrPreferences? {
		val isUser = JellyseerrRepositoryImplGetPreferencesUser1()
		// first returns at once if the current value already passes isUser; otherwise it suspends
		// until an emission does. There is no timeout, so with no such user the call waits until
		// its coroutine is cancelled.
		userRepository.currentUser.first { isUser(it) }
		return preferences
	}

	/**
	 * None of the forwarding methods below calls this, so a caller that needs a user before a
	 * request must await it itself.
	 */
	override suspend fun ensureInitialized() {
		awaitCurrentUser()
	}

	/**
	 * Each call from here passes its arguments unchanged. Only getCurrentUser, the two discover
	 * calls, createRequest, deleteRequest and getBlacklist call httpClient's own members. The rest
	 * go through the helper functions named on their lines.
	 */
	override suspend fun getCurrentUser() = httpClient.getCurrentUser()
	/**
	 * Arguments go by name because genre, studio and keywords are all Int?, so a positional slip
	 * would still compile.
	 */
	override suspend fun discoverMovies(page: Int, sortBy: String, genre: Int?, studio: Int?, keywords: Int?, language: String) =
		httpClient.discoverMovies(page = page, sortBy = sortBy, genre = genre, studio = studio, keywords = keywords, language = language)
	override suspend fun discoverTv(page: Int, sortBy: String, genre: Int?, network: Int?, keywords: Int?, language: String) =
		httpClient.discoverTv(page = page, sortBy = sortBy, genre = genre, network = network, keywords = keywords, language = language)
	override suspend fun getTrending(limit: Int, offset: Int) = httpClient.getTrendingResult(limit, offset)
	override suspend fun getTrendingMovies(limit: Int, offset: Int) = httpClient.getTrendingMoviesResult(limit, offset)
	override suspend fun getTrendingTv(limit: Int, offset: Int) = httpClient.getTrendingTvResult(limit, offset)
	override suspend fun getTopMovies(limit: Int, offset: Int) = httpClient.getTopMoviesResult(limit, offset)
	override suspend fun getTopTv(limit: Int, offset: Int) = httpClient.getTopTvResult(limit, offset)
	override suspend fun getUpcomingMovies(limit: Int, offset: Int) = httpClient.getUpcomingMoviesResult(limit, offset)
	override suspend fun getGenreSliderMovies() = JellyseerrRepositoryImplGetGenreSliderMovies2()(httpClient)
	override suspend fun getGenreSliderTv() = JellyseerrRepositoryImplGetGenreSliderTv2()(httpClient)
	override suspend fun getRecommendationsMovies(tmdbId: Int, page: Int) = getRecommendationsMoviesResult(httpClient, tmdbId, page)
	override suspend fun getRecommendationsTv(tmdbId: Int, page: Int) = getRecommendationsTvResult(httpClient, tmdbId, page)
	override suspend fun getSimilarMovies(tmdbId: Int, page: Int) = getSimilarMoviesResult(httpClient, tmdbId, page)
	override suspend fun getSimilarTv(tmdbId: Int, page: Int) = getSimilarTvResult(httpClient, tmdbId, page)
	override suspend fun getMovieDetails(tmdbId: Int) = JellyseerrRepositoryImplGetMovieDetails2(tmdbId)(httpClient)
	override suspend fun getTvDetails(tmdbId: Int) = httpClient.getTvDetailsResult(tmdbId)
	override suspend fun getPersonDetails(personId: Int) = JellyseerrRepositoryImplGetPersonDetails2(personId)(httpClient)
	override suspend fun getPersonCombinedCredits(personId: Int) = JellyseerrRepositoryImplGetPersonCombinedCredits2(personId)(httpClient)
	override suspend fun getRequests(filter: String, requestedBy: Int?, limit: Int, offset: Int) =
		getRequestsResult(httpClient, filter, requestedBy, limit, offset)
	/**
	 * Passed by position, so the order must match httpClient.createRequest: profileId,
	 * rootFolderId and serverId are all Int?, and a swap would compile.
	 */
	override suspend fun createRequest(mediaId: Int, mediaType: String, seasons: Seasons?, is4k: Boolean, profileId: Int?, rootFolderId: Int?, serverId: Int?) =
		httpClient.createRequest(mediaId, mediaType, seasons, is4k, profileId, rootFolderId, serverId)
	override suspend fun deleteRequest(requestId: Int) = httpClient.deleteRequest(requestId)
	override suspend fun getBlacklist() = httpClient.getBlacklist()
	override suspend fun getRadarrServers() = JellyseerrRepositoryImplGetRadarrServers2()(httpClient)
	override suspend fun getSonarrServers() = getSonarrServersResult(httpClient)
	override suspend fun getRadarrServerDetails(serverId: Int) = JellyseerrRepositoryImplGetRadarrServerDetails2(serverId)(httpClient)
	override suspend fun getSonarrServerDetails(serverId: Int) = getSonarrServerDetailsResult(httpClient, serverId)
	override suspend fun getRadarrSettings() = getRadarrSettingsResult(httpClient)
	override suspend fun getSonarrSettings() = httpClient.getSonarrSettingsResult()
}
