// Stand-in for a Jellyseerr server: its API under /api/v1, answered from the "jellyseerr" section of
// the stand-in server's data file (movies, TV shows, people, genres, Radarr/Sonarr servers, settings,
// blacklist, the current user, the API key); requests are kept in memory.
package org.daldano.androidtv.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.LocalDate

class JellyseerrStandIn(server: StandInServer) : HttpHandler {
	private class Answer(val status: Int) : Exception()

	private val data = server.data["jellyseerr"]?.jsonObject ?: JsonObject(emptyMap())
	val apiKey = data.str("apiKey").orEmpty()
	private val requests = mutableListOf<JsonObject>()
	private var nextRequestId = 1

	override fun handle(exchange: HttpExchange) {
		val (status, body) = try {
			// Only the X-Api-Key header is checked, and on every path: Jellyseerr also accepts a
			// session cookie from its login routes, and it answers /status without any key.
			if (exchange.requestHeaders.getFirst("X-Api-Key") != apiKey) throw Answer(403)
			val path = exchange.requestURI.path.removePrefix("/api/v1/").trimEnd('/').split('/')
			synchronized(this) { route(exchange.requestMethod, path, exchange.query(), exchange) }
				.let { if (it == null) 204 to "" else 200 to it.toString() }
		} catch (answer: Answer) {
			answer.status to ""
		}
		exchange.respond(status, body)
	}

	private fun route(method: String, path: List<String>, q: Map<String, String>, exchange: HttpExchange): JsonElement? {
		val id = path.getOrNull(1)?.toIntOrNull()
		return when {
			// Jellyseerr's status also carries commit and update fields; here only the version is
			// given.
			path == listOf("status") -> buildJsonObject { put("version", "stand-in") }
			path == listOf("auth", "me") -> data["user"]
			path == listOf("discover", "movies") -> discover("movie", "productionCompanies", q["studio"], q)
			path == listOf("discover", "tv") -> discover("tv", "networks", q["network"], q)
			// Jellyseerr's trending list also holds people; here it has only the data file's
			// movies and shows, most popular first.
			path == listOf("discover", "trending") -> page((titles("movie") + titles("tv")).sortedBy { -it.num("popularity") }, q)
			path.size == 3 && path[0] == "discover" && path[2] == "upcoming" -> {
				val date = if (path[1] == "tv") "firstAirDate" else "releaseDate"
				val today = LocalDate.now().toString()
				page(titles(path[1].removeSuffix("s")).filter { it.str(date).orEmpty() > today }.sortedBy { it.str(date) }, q)
			}
			path.size == 3 && path[0] == "discover" && path[1] == "genreslider" -> JsonArray(genres(path[2]).map { genre ->
				val backdrops = titles(path[2]).filter { genre.int("id") in it.ints("genreIds") }.mapNotNull { it["backdropPath"] }
				JsonObject(genre + ("backdrops" to JsonArray(backdrops.take(4))))
			})
			path == listOf("search") -> {
				val term = q["query"].orEmpty()
				val people = list("people").map { JsonObject(it + ("mediaType" to JsonPrimitive("person"))) }
				page((titles("movie") + titles("tv") + people).filter { name(it).contains(term, ignoreCase = true) }, q)
			}
			path[0] in setOf("movie", "tv") && id != null -> {
				val title = titles(path[0]).find { it.int("id") == id } ?: throw Answer(404)
				when (path.getOrNull(2)) {
					null -> title
					"recommendations", "similar" -> page(title.ints(path[2]).mapNotNull { r -> titles(path[0]).find { it.int("id") == r } }, q)
					else -> throw Answer(404)
				}
			}
			path[0] == "person" && id != null -> {
				val person = list("people").find { it.int("id") == id } ?: throw Answer(404)
				when (path.getOrNull(2)) {
					null -> return person
					"combined_credits" -> {}
					else -> throw Answer(404)
				}
				fun credits(kind: String) = JsonArray((titles("movie") + titles("tv")).mapNotNull { title ->
					val credit = title["credits"]?.jsonObject?.get(kind)?.jsonArray?.map { it.jsonObject }?.find { it.int("id") == id }
					credit?.let { JsonObject(title + ("character" to (it["character"] ?: JsonNull))) }
				})
				buildJsonObject { put("id", id); put("cast", credits("cast")); put("crew", credits("crew")) }
			}
			// Jellyseerr answers a created request with 201; here it gets 200, as handle sends 200
			// for any non-null result.
			path == listOf("request") && method == "POST" -> createRequest(Json.parseToJsonElement(exchange.bodyText()).jsonObject)
			path == listOf("request") -> {
				// Jellyseerr also filters by media state, such as available; here any filter value
				// not in this map leaves status null and so matches every request.
				val status = mapOf("pending" to 1, "approved" to 2, "processing" to 2, "declined" to 3)[q["filter"]]
				val found = requests.filter { r ->
					(status == null || r.int("status") == status) &&
						(q["requestedBy"] == null || r["requestedBy"]?.jsonObject?.int("id") == q["requestedBy"]?.toIntOrNull()) &&
						(q["mediaType"] in setOf(null, "all") || r.str("type") == q["mediaType"])
				}.sortedByDescending { it.str(if (q["sort"] == "updated") "updatedAt" else "createdAt") + "#" + it.int("id").toString().padStart(9, '0') }
				paged(found, q["take"]?.toIntOrNull() ?: 10, q["skip"]?.toIntOrNull() ?: 0)
			}
			path[0] == "request" && id != null && method == "DELETE" -> {
				if (!requests.removeIf { it.int("id") == id }) throw Answer(404)
				null
			}
			path == listOf("blacklist") -> paged(list("blacklist"), q["take"]?.toIntOrNull() ?: 25, q["skip"]?.toIntOrNull() ?: 0)
			path.size == 2 && path[0] in setOf("service", "settings") -> JsonArray(list(path[1]).map(::server))
			path.size == 3 && path[0] == "service" -> {
				val server = list(path[1]).find { it.int("id") == path[2].toIntOrNull() } ?: throw Answer(404)
				JsonObject(server.filterKeys { it in SERVER_LISTS } + ("server" to server(server)))
			}
			else -> throw Answer(404)
		}
	}

	private fun createRequest(body: JsonObject): JsonObject {
		val type = body.str("mediaType")
		val title = titles(type ?: "").find { it.int("id") == body.int("mediaId") } ?: throw Answer(404)
		val seasons = when (val s = body["seasons"]) {
			is JsonArray -> s.map { it.jsonPrimitive.intOrNull ?: throw Answer(400) }
			null, is JsonPrimitive -> if (type == "tv") title.list("seasons").mapNotNull { it.int("seasonNumber") }.filter { it > 0 } else emptyList()
			else -> throw Answer(400)
		}
		val now = Instant.now().toString()
		val is4k = body["is4k"]?.jsonPrimitive?.booleanOrNull == true
		val request = buildJsonObject {
			put("id", nextRequestId++)
			// Every new request starts pending here, while Jellyseerr approves at once the
			// requests of users allowed to auto-approve, admins among them.
			put("status", 1)
			put("type", type)
			put("is4k", is4k)
			put("media", buildJsonObject {
				put("tmdbId", title.int("id"))
				put("mediaType", type)
				put(if (is4k) "status4k" else "status", 2)
			})
			put("seasons", JsonArray(seasons.map { n -> buildJsonObject { put("seasonNumber", n) } }))
			put("requestedBy", data["user"] ?: JsonNull)
			put("createdAt", now)
			put("updatedAt", now)
			for (key in listOf("serverId", "profileId", "rootFolderId")) body[key]?.let { put(key, it) }
		}
		requests += request
		return request
	}

	// Discover: filtered by genre, keywords and studio or network, sorted as sortBy ("field.asc|desc") asks.
	private fun discover(type: String, companies: String, company: String?, q: Map<String, String>): JsonObject {
		val (field, order) = (q["sortBy"] ?: "popularity.desc").split('.').let { it[0] to it.getOrNull(1) }
		val key = SORT_FIELDS[field] ?: field
		val sorted = titles(type).filter { t ->
			(q["genre"] == null || q["genre"]?.toIntOrNull() in t.ints("genreIds")) &&
				(q["keywords"] == null || t.list("keywords").any { it.int("id") == q["keywords"]?.toIntOrNull() }) &&
				(company == null || t.list(companies).any { it.int("id") == company.toIntOrNull() })
		}.sortedWith(compareBy<JsonObject> { it[key]?.jsonPrimitive?.doubleOrNull }.thenBy { it.str(key) })
		return page(if (order == "asc") sorted else sorted.reversed(), q)
	}

	private fun page(items: List<JsonObject>, q: Map<String, String>): JsonObject {
		val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
		return buildJsonObject {
			put("page", page)
			put("totalPages", maxOf(1, (items.size + PAGE_SIZE - 1) / PAGE_SIZE))
			put("totalResults", items.size)
			put("results", JsonArray(items.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)))
		}
	}

	private fun paged(items: List<JsonObject>, take: Int, skip: Int) = buildJsonObject {
		put("pageInfo", buildJsonObject {
			put("page", skip / maxOf(take, 1) + 1)
			put("pages", (items.size + take - 1) / maxOf(take, 1))
			put("pageSize", take)
			put("results", items.size)
		})
		put("results", JsonArray(items.drop(skip).take(take)))
	}

	// A movie or show as the API shows it: its media type, genres named and its request status.
	private fun titles(type: String): List<JsonObject> {
		val genres = genres(type)
		return list(if (type == "movie") "movies" else if (type == "tv") "tv" else "").map { t ->
			val request = requests.lastOrNull { it.str("type") == type && it["media"]?.jsonObject?.int("tmdbId") == t.int("id") }
			JsonObject(t + mapOf(
				"mediaType" to JsonPrimitive(type),
				"genres" to JsonArray(genres.filter { it.int("id") in t.ints("genreIds") }),
				"mediaInfo" to (request?.get("media") ?: JsonNull),
			))
		}
	}

	private fun genres(type: String) = data["genres"]?.jsonObject?.list(type).orEmpty()
	private fun server(server: JsonObject) = JsonObject(server.filterKeys { it !in SERVER_LISTS })
	private fun list(key: String) = data.list(key)
	private fun name(item: JsonObject) = item.str("title") ?: item.str("name").orEmpty()
	private fun JsonObject.list(key: String) = (this[key] as? JsonArray)?.map { it.jsonObject }.orEmpty()
	private fun JsonObject.ints(key: String) = (this[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }.orEmpty()
	private fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull
	private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
	private fun JsonObject.num(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0

	private companion object {
		const val PAGE_SIZE = 20
		val SERVER_LISTS = setOf("profiles", "rootFolders", "languageProfiles", "tags")
		val SORT_FIELDS = mapOf(
			"vote_average" to "voteAverage",
			"primary_release_date" to "releaseDate",
			"first_air_date" to "firstAirDate",
			"original_title" to "title",
			"original_name" to "name",
		)
	}
}
