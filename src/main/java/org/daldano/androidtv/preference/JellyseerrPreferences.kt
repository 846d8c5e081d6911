package org.daldano.androidtv.preference

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.daldano.androidtv.constant.JellyseerrRowType

/** One discover row of Jellyseerr: shown or not, and its place */
@Serializable
data class JellyseerrRowConfig(val type: JellyseerrRowType, val enabled: Boolean, val order: Int) {
	companion object {
		/**
		 * One row per enum entry, all enabled, ordered by declaration: the first entry gets 0.
		 */
		fun defaults() = JellyseerrRowType.entries.mapIndexed { index, type -> JellyseerrRowConfig(type, true, index) }
	}
}

/** How to reach the Jellyseerr server, and its rows */
class JellyseerrPreferences(context: Context) : PreferenceStore(context, "jellyseerr_global") {
	/**
	 * JSON under rows. The defaults apply when it is empty or unreadable, e.g. after an entry is
	 * renamed.
	 */
	var rowsConfig: List<JellyseerrRowConfig>
		get() = decodeOr(this[rows], JellyseerrRowConfig.defaults())
		set(value) {
			this[rows] = Json.encodeToString(value)
		}

	companion object {
		/**
		 * Private, so reads and writes go through rowsConfig.
		 */
		private val rows = Preference("rows", "")
		val enabled = Preference("enabled", false)
		val serverUrl = Preference("server_url", "")
		val apiKey = Preference("api_key", "")
	}
}
