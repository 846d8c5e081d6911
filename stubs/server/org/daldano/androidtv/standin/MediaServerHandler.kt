// Stand-in for the media server: answers the SDK stand-in's requests (users, views, items, latest, next up, genres,
// persons, parental ratings) by filtering, sorting, paging and searching the "media" section of the data file, and
// serves placeholder art (images/<type>.png) as the image of every item and user.
@file:UseSerializers(UUIDSerializer::class)

package org.daldano.androidtv.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.JsonObject
import org.daldano.sdk.api.client.ApiClient.Companion.json
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemDtoQueryResult
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.ParentalRating
import org.daldano.sdk.model.api.UUIDSerializer
import org.daldano.sdk.model.api.UserDto

@Serializable
class MediaUser(val id: UUID, val name: String, val token: String, val played: Set<UUID> = emptySet())

@Serializable
class MediaData(
	val users: List<MediaUser>,
	val libraries: List<BaseItemDto>,
	val items: List<BaseItemDto>,
	val persons: List<BaseItemDto> = emptyList(),
)

class MediaServerHandler(server: StandInServer) : HttpHandler {
	private val imagePath = Regex("/(?:Items|Users)/([^/]+)/Images/([A-Za-z]+)")
	val media: MediaData = json.decodeFromJsonElement(MediaData.serializer(), server.data["media"] ?: JsonObject(emptyMap()))

	/** The user whose token the request carries, or null. */
	fun userOf(exchange: HttpExchange): MediaUser? =
		exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { token -> media.users.firstOrNull { it.token == token } }

	override fun handle(exchange: HttpExchange) {
		imagePath.matchEntire(exchange.requestURI.path)?.let { return image(exchange, it.groupValues[1], it.groupValues[2]) }
		val user = userOf(exchange) ?: return exchange.respond(401, "")
		val q = exchange.query()
		val body = when (exchange.requestURI.path) {
			"/Users/Me" -> json.encodeToString(UserDto.serializer(), UserDto(user.id, user.name))
			"/UserViews" -> encode(page(media.libraries, q))
			"/Items" -> encode(page(sorted(filtered(media.items, q), q), q))
			"/Items/Latest" -> json.encodeToString(latest(user, q))
			"/Shows/NextUp" -> encode(page(nextUp(user, q), q))
			"/Genres" -> encode(page(sorted(genres(filtered(media.items, q)), q), q))
			"/Persons" -> encode(page(media.persons.filter { matches(it.name, q["searchTerm"]) }, q))
			"/Localization/ParentalRatings" -> json.encodeToString(media.items.mapNotNull { it.officialRating }.distinct().sorted()
				.mapIndexed { index, rating -> ParentalRating(rating, index + 1) })
			else -> return exchange.respond(404, "")
		}
		exchange.respond(200, body)
	}

	// Images need no token, as the app loads them by address.
	private fun image(exchange: HttpExchange, id: String, type: String) {
		val file = File("stubs/server/images/${type.lowercase()}.png")
		val known = (media.items + media.libraries).any { it.id.toString() == id } || media.users.any { it.id.toString() == id }
		if (!known || !file.exists()) return exchange.respond(404, "")
		val bytes = file.readBytes()
		exchange.responseHeaders.set("Content-Type", "image/png")
		exchange.sendResponseHeaders(200, bytes.size.toLong())
		exchange.responseBody.write(bytes)
	}

	private fun encode(result: BaseItemDtoQueryResult) = json.encodeToString(BaseItemDtoQueryResult.serializer(), result)

	private fun matches(name: String?, term: String?) = term == null || name.orEmpty().contains(term, ignoreCase = true)

	private fun inParent(item: BaseItemDto, parentId: String?, recursive: Boolean) =
		parentId == null || item.parentId.toString() == parentId || (recursive && item.seriesId.toString() == parentId)

	private fun filtered(items: List<BaseItemDto>, q: Map<String, String>): List<BaseItemDto> {
		val types = q["includeItemTypes"]?.split(",")
		val genres = q["genres"]?.split(",")
		return items.filter { item ->
			inParent(item, q["parentId"], q["recursive"] == "true") &&
				(types == null || item.type.name in types) &&
				(genres == null || item.genres.orEmpty().any { it in genres }) &&
				(q["nameStartsWith"]?.let { item.name.orEmpty().startsWith(it, ignoreCase = true) } ?: true) &&
				matches(item.name, q["searchTerm"])
		}
	}

	private fun sorted(items: List<BaseItemDto>, q: Map<String, String>): List<BaseItemDto> {
		val sortBy = q["sortBy"]?.split(",")?.map { ItemSortBy.valueOf(it) } ?: return items
		if (ItemSortBy.RANDOM in sortBy) return items.shuffled()
		val comparator = sortBy.map { by ->
			compareBy<BaseItemDto> {
				when (by) {
					ItemSortBy.COMMUNITY_RATING -> it.communityRating
					ItemSortBy.CRITIC_RATING -> it.criticRating
					ItemSortBy.DATE_CREATED -> it.dateCreated
					ItemSortBy.PREMIERE_DATE -> it.premiereDate
					else -> it.name?.lowercase()
				}
			}
		}.reduce { a, b -> a.then(b) }
		return items.sortedWith(if (q["sortOrder"]?.startsWith("DESCENDING") == true) comparator.reversed() else comparator)
	}

	private fun page(items: List<BaseItemDto>, q: Map<String, String>): BaseItemDtoQueryResult {
		val start = q["startIndex"]?.toInt() ?: 0
		return BaseItemDtoQueryResult(items.drop(start).take(q["limit"]?.toInt() ?: Int.MAX_VALUE), items.size, start)
	}

	// Genres of the given items, each with the number of items that have it.
	private fun genres(items: List<BaseItemDto>) = items.flatMap { it.genres.orEmpty() }.groupingBy { it }.eachCount().map { (name, count) ->
		BaseItemDto(UUID.nameUUIDFromBytes(name.toByteArray()), name, BaseItemKind.GENRE, childCount = count)
	}

	// The unplayed items of a library, newest first; grouped, episodes stand as their series.
	private fun latest(user: MediaUser, q: Map<String, String>): List<BaseItemDto> {
		val items = filtered(media.items, q + ("recursive" to "true")).filter { it.id !in user.played }.sortedByDescending { it.dateCreated }
		val grouped = if (q["groupItems"] != "true") items
		else items.map { item -> media.items.firstOrNull { it.id == item.seriesId } ?: item }.distinctBy { it.id }
		return grouped.take(q["limit"]?.toInt() ?: Int.MAX_VALUE)
	}

	// For each series the user has started, the first unplayed episode after the last played one.
	private fun nextUp(user: MediaUser, q: Map<String, String>) = media.items
		.filter { it.type == BaseItemKind.EPISODE && (q["seriesId"] == null || it.seriesId.toString() == q["seriesId"]) }
		.groupBy { it.seriesId }.values.mapNotNull { episodes ->
			val ordered = episodes.sortedWith(compareBy({ it.parentIndexNumber }, { it.indexNumber }))
			val last = ordered.indexOfLast { it.id in user.played }
			if (last < 0) null else ordered.drop(last + 1).firstOrNull { it.id !in user.played }
		}
}
