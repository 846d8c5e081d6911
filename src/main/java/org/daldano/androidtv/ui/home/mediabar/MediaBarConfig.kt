package org.daldano.androidtv.ui.home.mediabar

import org.daldano.androidtv.preference.UserSettingPreferences

/** The media bar settings: shown or not, which items ("movies", "tv" or both) and how many, and its timing */
data class MediaBarConfig(
	val enabled: Boolean,
	val contentType: String,
	val maxItems: Int,
	val shuffleIntervalMs: Long = 7_000L,
	val fadeTransitionDurationMs: Int = 500,
) {
	companion object {
		/**
		 * The item count is stored as text; a non-numeric value falls back to 10. The interval and
		 * fade duration keep their defaults.
		 */
		fun from(preferences: UserSettingPreferences) = MediaBarConfig(
			enabled = preferences[UserSettingPreferences.mediaBarEnabled],
			contentType = preferences[UserSettingPreferences.mediaBarContentType],
			maxItems = preferences[UserSettingPreferences.mediaBarItemCount].toIntOrNull() ?: 10,
		)
	}
}
