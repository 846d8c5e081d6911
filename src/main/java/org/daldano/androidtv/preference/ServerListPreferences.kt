/*
 * Keeps the logged-in servers as one JSON string in the "servers" store: each read decodes the
 * whole list and each write re-encodes it, with UUIDs written as strings.
 */
package org.daldano.androidtv.preference

import android.content.Context
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * Writes a UUID as its string form and parses it back; a malformed string throws, which decodeOr
 * turns into an empty list.
 */
object UUIDSerializer : KSerializer<UUID> {
	override val descriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)
	override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())
	override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
}

/** A media server the user is logged in to, with that user and its access token */
@Serializable
data class LoggedInServer(
	@Serializable(with = UUIDSerializer::class) val id: UUID,
	val name: String,
	val address: String,
	@Serializable(with = UUIDSerializer::class) val userId: UUID,
	val accessToken: String,
)

/** The logged-in servers; the first is the current one */
class ServerListPreferences(context: Context) : PreferenceStore(context, "servers") {
	/**
	 * Decoded on every read; an empty or unreadable string gives an empty list.
	 */
	var servers: List<LoggedInServer>
		get() = decodeOr(this[list], emptyList())
		set(value) {
			// Replaces the whole list; to change one server, read the list, edit it and write it
			// all back.
			this[list] = Json.encodeToString(value)
		}

	/**
	 * Null when no server is stored.
	 */
	val currentServer get() = servers.firstOrNull()

	companion object {
		// Private, so the list is written only through servers.
		private val list = Preference("servers", "")
	}
}
