package org.daldano.androidtv.preference

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** One logged-in server: its id, name and address, with the user's id and access token there. */
@Serializable
data class LoggedInServer(
	val id: String,
	val name: String,
	val address: String,
	val userId: String,
	val accessToken: String,
)

/** The logged-in servers, stored as one JSON list; the first is the current server. */
class ServerListPreferences(context: Context) {
	private val preferences = context.getSharedPreferences("servers", Context.MODE_PRIVATE)

	var servers: List<LoggedInServer>
		get() = preferences.getString(KEY, null)?.let { Json.decodeFromString<List<LoggedInServer>>(it) }.orEmpty()
		set(value) {
			preferences.edit().putString(KEY, Json.encodeToString(value)).commit()
		}

	private companion object {
		const val KEY = "servers"
	}
}
