/*
 * Routes every Jellyseerr call through send. It builds the URL from the current server address,
 * adds non-null query values, runs the request on the IO dispatcher and wraps the outcome in a
 * Result. get decodes answers with one lenient Json instance. window turns a limit and offset into
 * one or two fetched pages, trimmed to that span.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * A non-2xx answer of the Jellyseerr server, with its status code.
 */
class JellyseerrHttpException(val status: Int, message: String) : IOException("HTTP $status: $message")

/**
 * Talks to the Jellyseerr API under /api/v1 of the address serverUrl gives at the time of each
 * call, sending apiKey's key in X-Api-Key. Every call returns a Result: a failed one carries a
 * JellyseerrHttpException for a non-2xx answer, or the I/O or decoding error.
 */
class JellyseerrHttpClient(
	private val serverUrl: () -> String,
	private val apiKey: () -> String,
	private val okHttpClient: OkHttpClient = OkHttpClient(),
) {
	/**
	 * coerceInputValues turns a JSON null for a non-null field with a default into that default,
	 * so a null status in JellyseerrMediaDto decodes as 1. explicitNulls = false drops null fields
	 * from encoded request bodies.
	 */
	private val json = Json {
		ignoreUnknownKeys = true
		explicitNulls = false
		coerceInputValues = true
	}

	/**
	 * serverUrl and apiKey are called on every request, so a changed address or key applies to the
	 * next call without a new client. Any thrown error, including a malformed URL, ends up in the
	 * Result.
	 */
	private suspend fun <T> send(
		path: String,
		query: Array<out Pair<String, Any?>>,
		method: String = "GET",
		body: RequestBody? = null,
		decode: (String) -> T,
	): Result<T> = withContext(Dispatchers.IO) {
		runCatching {
			// Trailing slashes are trimmed, so an address ending in one or more slashes gets
			// exactly one before api/v1.
			val url = "${serverUrl().trimEnd('/')}/api/v1/$path".toHttpUrl().newBuilder().apply {
				for ((name, value) in query) if (value != null) addQueryParameter(name, value.toString())
			}.build()
			val request = Request.Builder().url(url).header("X-Api-Key", apiKey()).method(method, body).build()
			// use closes the response even when decoding throws. The body is read before the
			// status check, so a failure carries the server's text.
			okHttpClient.newCall(request).execute().use { response ->
				val text = response.body?.string().orEmpty()
				if (!response.isSuccessful) throw JellyseerrHttpException(response.code, text)
				decode(text)
			}
		}
	}

	/**
	 * reified T lets the caller's declared result type choose the deserializer.
	 */
	private suspend inline fun <reified T> get(path: String, vararg query: Pair<String, Any?>): Result<T> =
		send(path, query) { json.decodeFromString<T>(it) }

	// The server pages by PAGE_SIZE; limit and offset pick a window that starts in the page holding offset and,
	// when it runs past that page, goes on into the following one.
	private suspend fun window(
		path: String,
		limit: Int,
		offset: Int,
		vararg query: Pair<String, Any?>,
	): Result<JellyseerrDiscoverPageDto> {
		// Example: offset 25 and limit 20 give page 2 and start 5. Since 5 + 20 exceeds 20, page 3
		// is fetched too; the 40 results are joined, 5 dropped and 20 kept, which is items 25 to
		// 44 overall.
		val page = offset / PAGE_SIZE + 1
		val start = offset % PAGE_SIZE
		// The second page is only fetched when the window runs past the first and the server
		// reports a later page. A failure there fails the whole window through getOrThrow. At most
		// two pages are read, so at most 40 minus start items come back.
		return get<JellyseerrDiscoverPageDto>(path, "page" to page, *query).mapCatching { first ->
			val next = if (start + limit <= PAGE_SIZE || page >= first.totalPages) emptyList()
			else get<JellyseerrDiscoverPageDto>(path, "page" to page + 1, *query).getOrThrow().results
			first.copy(results = (first.results + next).drop(start).take(limit))
		}
	}

	suspend fun getCurrentUser(): Result<JellyseerrUserDto> = get("auth/me")

	/**
	 * Any 2xx answer from status counts as success; its body is read and discarded.
	 */
	suspend fun testConnection(): Result<Unit> = send("status", emptyArray()) { }

	suspend fun discoverMovies(
		page: Int,
		sortBy: String,
		genre: Int?,
		studio: Int?,
		keywords: Int?,
		language: String,
	): Result<JellyseerrDiscoverPageDto> = get(
		"discover/movies",
		"page" to page, "sortBy" to sortBy, "genre" to genre, "studio" to studio, "keywords" to keywords,
		"language" to language,
	)

	suspend fun discoverTv(
		page: Int,
		sortBy: String,
		genre: Int?,
		network: Int?,
		keywords: Int?,
		language: String,
	): Result<JellyseerrDiscoverPageDto> = get(
		"discover/tv",
		"page" to page, "sortBy" to sortBy, "genre" to genre, "network" to network, "keywords" to keywords,
		"language" to language,
	)

	/**
	 * Sends no sortBy. The movie and TV variants below window discover/movies and discover/tv with
	 * a fixed sort instead.
	 */
	suspend fun getTrending(limit: Int, offset: Int) = window("discover/trending", limit, offset)

	suspend fun getTrendingMovies(limit: Int, offset: Int) =
		window("discover/movies", limit, offset, "sortBy" to "popularity.desc")

	suspend fun getTrendingTv(limit: Int, offset: Int) =
		window("discover/tv", limit, offset, "sortBy" to "popularity.desc")

	suspend fun getTopMovies(limit: Int, offset: Int) =
		window("discover/movies", limit, offset, "sortBy" to "vote_average.desc")

	suspend fun getTopTv(limit: Int, offset: Int) =
		window("discover/tv", limit, offset, "sortBy" to "vote_average.desc")

	suspend fun getUpcomingMovies(limit: Int, offset: Int) = window("discover/movies/upcoming", limit, offset)

	suspend fun getUpcomingTv(limit: Int, offset: Int) = window("discover/tv/upcoming", limit, offset)

	suspend fun getGenreSliderMovies(): Result<List<JellyseerrGenreDto>> = get("discover/genreslider/movie")

	suspend fun getGenreSliderTv(): Result<List<JellyseerrGenreDto>> = get("discover/genreslider/tv")

	// mediaType "movie", "tv" or "person" keeps only those results; any other value keeps all.
	suspend fun search(query: String, mediaType: String, limit: Int, offset: Int): Result<JellyseerrDiscoverPageDto> =
		window("search", limit, offset, "query" to query).map { page ->
			if (mediaType !in MEDIA_TYPES) page else page.copy(results = page.results.filter { it.mediaType == mediaType })
		}

	/**
	 * A plain single-page fetch: page is sent as given, with no windowing.
	 */
	suspend fun getRecommendationsMovies(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto> =
		get("movie/$tmdbId/recommendations", "page" to page)

	suspend fun getRecommendationsTv(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto> =
		get("tv/$tmdbId/recommendations", "page" to page)

	suspend fun getSimilarMovies(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto> =
		get("movie/$tmdbId/similar", "page" to page)

	suspend fun getSimilarTv(tmdbId: Int, page: Int): Result<JellyseerrDiscoverPageDto> =
		get("tv/$tmdbId/similar", "page" to page)

	suspend fun getMovieDetails(tmdbId: Int): Result<JellyseerrMovieDetailsDto> = get("movie/$tmdbId")

	suspend fun getTvDetails(tmdbId: Int): Result<JellyseerrTvDetailsDto> = get("tv/$tmdbId")

	suspend fun getPersonDetails(personId: Int): Result<JellyseerrPersonDetailsDto> = get("person/$personId")

	suspend fun getPersonCombinedCredits(personId: Int): Result<JellyseerrPersonCombinedCreditsDto> =
		get("person/$personId/combined_credits")

	/**
	 * limit and offset are sent as take and skip, so this list is paged by count on the server
	 * rather than through window. A null requestedBy or mediaType is left out.
	 */
	suspend fun getRequests(
		sort: String,
		filter: String,
		requestedBy: Int?,
		mediaType: String?,
		limit: Int,
		offset: Int,
	): Result<JellyseerrListResponse<JellyseerrRequestDto>> = get(
		"request",
		"sort" to sort, "filter" to filter, "requestedBy" to requestedBy, "mediaType" to mediaType,
		"take" to limit, "skip" to offset,
	)

	/**
	 * Nulls in the DTO, such as seasons for movies, are left out of the body because explicitNulls
	 * is false.
	 */
	suspend fun createRequest(
		mediaId: Int,
		mediaType: String,
		seasons: Seasons?,
		is4k: Boolean,
		profileId: Int?,
		rootFolderId: Int?,
		serverId: Int?,
	): Result<JellyseerrRequestDto> {
		val request = JellyseerrCreateRequestDto(mediaId, mediaType, seasons, is4k, profileId, rootFolderId, serverId)
		val body = json.encodeToString(JellyseerrCreateRequestDto.serializer(), request)
			.toRequestBody("application/json".toMediaType())
		return send("request", emptyArray(), "POST", body) { json.decodeFromString<JellyseerrRequestDto>(it) }
	}

	/**
	 * Sends no body; any 2xx status is success, and the answer text is dropped.
	 */
	suspend fun deleteRequest(requestId: Int): Result<Unit> = send("request/$requestId", emptyArray(), "DELETE") { }

	suspend fun getBlacklist(): Result<JellyseerrBlacklistPageDto> = get("blacklist")

	suspend fun getRadarrServers(): Result<List<JellyseerrServiceServerDto>> = get("service/radarr")

	suspend fun getSonarrServers(): Result<List<JellyseerrServiceServerDto>> = get("service/sonarr")

	suspend fun getRadarrServerDetails(serverId: Int): Result<JellyseerrServiceServerDetailsDto> =
		get("service/radarr/$serverId")

	suspend fun getSonarrServerDetails(serverId: Int): Result<JellyseerrServiceServerDetailsDto> =
		get("service/sonarr/$serverId")

	suspend fun getRadarrSettings(): Result<List<JellyseerrRadarrSettingsDto>> = get("settings/radarr")

	suspend fun getSonarrSettings(): Result<List<JellyseerrSonarrSettingsDto>> = get("settings/sonarr")

	private companion object {
		// window's page and start arithmetic assumes the server returns exactly this many results
		// per page.
		const val PAGE_SIZE = 20
		// Read only by search's filter.
		val MEDIA_TYPES = setOf("movie", "tv", "person")
	}
}
