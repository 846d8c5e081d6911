/*
 * Holds one user's settings in a store named after the user's id, with a null id sharing
 * "user_settings_default". The home sections are kept as one JSON list. decodeOr, which the other
 * stores also use, returns its default for an empty string before parsing and on any parse
 * failure.
 */
package org.daldano.androidtv.preference

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.daldano.androidtv.constant.HomeSectionType
import java.util.UUID

/** One section of the home screen: shown or not, and its place */
@Serializable
data class HomeSectionConfig(val type: HomeSectionType, val enabled: Boolean, val order: Int) {
	/**
	 * Three sections, all shown, ordered 0 to 2; used until a list is saved or when the saved one
	 * cannot be read.
	 */
	companion object {
		/**
		 * Only media bar, next up and latest media; other section types are absent until a saved
		 * list adds them.
		 */
		fun defaults() = listOf(
			HomeSectionConfig(HomeSectionType.MEDIA_BAR, true, 0),
			HomeSectionConfig(HomeSectionType.NEXT_UP, true, 1),
			HomeSectionConfig(HomeSectionType.LATEST_MEDIA, true, 2),
		)
	}
}

/** The preferences of the user [userId] (shared by all when null) */
class UserSettingPreferences(context: Context, userId: UUID?) : PreferenceStore(context, "user_settings_${userId ?: "default"}") {
	/**
	 * Decoded on every read; an empty or unreadable string gives defaults().
	 */
	var homeSectionsConfig: List<HomeSectionConfig>
		get() = decodeOr(this[homeSections], HomeSectionConfig.defaults())
		set(value) {
			// Saves the whole list as JSON, replacing what was there.
			this[homeSections] = Json.encodeToString(value)
		}

	companion object {
		/**
		 * Private, so it is written only through homeSectionsConfig.
		 */
		private val homeSections = Preference("home_sections", "")
		val userPinEnabled = Preference("user_pin_enabled", false)
		val userPinHash = Preference("user_pin_hash", "")
		val enableAdditionalRatings = Preference("enable_additional_ratings", false)
		val themeMusicEnabled = Preference("theme_music_enabled", false)
		val themeMusicOnHomeRows = Preference("theme_music_on_home_rows", false)
		/**
		 * An Int default, so the value is stored with putInt.
		 */
		val themeMusicVolume = Preference("theme_music_volume", 30)
		val mediaBarEnabled = Preference("media_bar_enabled", true)
		val mediaBarContentType = Preference("media_bar_content_type", "both")
		/**
		 * A String preference, stored with putString, so callers read a string, not a number.
		 */
		val mediaBarItemCount = Preference("media_bar_item_count", "10")
		val mediaBarOverlayOpacity = Preference("media_bar_overlay_opacity", 50)
		val mediaBarOverlayColor = Preference("media_bar_overlay_color", "gray")
		val mediaBarSwapLayout = Preference("media_bar_swap_layout", false)
		val detailsBackgroundBlurAmount = Preference("details_background_blur_amount", 10)
		val browsingBackgroundBlurAmount = Preference("browsing_background_blur_amount", 10)
		/**
		 * Empty until the user enters a key.
		 */
		val mdblistApiKey = Preference("mdblist_api_key", "")
	}
}

/** The list stored as JSON in [json], or [default] when nothing (readable) is stored */
internal inline fun <reified T> decodeOr(json: String, default: List<T>): List<T> =
	if (json.isEmpty()) default else runCatching { Json.decodeFromString<List<T>>(json) }.getOrDefault(default)
