// Stand-in for the media server's SyncPlay API: groups kept in memory with their participants (list, new, join,
// leave), each user token in at most one group; a group goes when its last participant leaves.
package org.daldano.androidtv.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.UUID
import org.daldano.sdk.api.client.ApiClient.Companion.json
import org.daldano.sdk.model.api.GroupInfoDto
import org.daldano.sdk.model.api.JoinGroupRequestDto
import org.daldano.sdk.model.api.NewGroupRequestDto

class SyncPlayHandler(private val media: MediaServerHandler) : HttpHandler {
	private class Group(val id: UUID, val name: String, val members: MutableList<MediaUser>)

	private val groups = mutableListOf<Group>()

	override fun handle(exchange: HttpExchange) = synchronized(this) {
		val user = media.userOf(exchange) ?: return exchange.respond(401, "")
		val group = when (exchange.requestURI.path) {
			"/SyncPlay/List" -> return exchange.respond(200, json.encodeToString(groups.map(::dto)))
			"/SyncPlay/New" -> Group(UUID.randomUUID(), json.decodeFromString<NewGroupRequestDto>(exchange.bodyText()).groupName, mutableListOf())
				.also { groups += it }
			"/SyncPlay/Join" -> json.decodeFromString<JoinGroupRequestDto>(exchange.bodyText()).groupId
				.let { id -> groups.firstOrNull { it.id == id } } ?: return exchange.respond(404, "")
			"/SyncPlay/Leave" -> null
			else -> return exchange.respond(404, "")
		}
		groups.forEach { it.members.remove(user) }
		groups.removeAll { it.members.isEmpty() && it !== group }
		group?.members?.add(user)
		exchange.respond(if (group == null) 204 else 200, group?.let { json.encodeToString(dto(it)) } ?: "")
	}

	private fun dto(group: Group) = GroupInfoDto(group.id, group.name, participants = group.members.map { it.name })
}
