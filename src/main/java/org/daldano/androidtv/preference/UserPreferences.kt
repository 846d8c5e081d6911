/*
 * Declares the keys of the app-wide "user_preferences" store. Each default both answers reads of
 * unset keys and, by its type, fixes how PreferenceStore stores the value.
 */
package org.daldano.androidtv.preference

import android.content.Context
import org.daldano.androidtv.preference.constant.NavbarPosition

/** The app's preferences shared by every user */
class UserPreferences(context: Context) : PreferenceStore(context, "user_preferences") {
	/**
	 * Read through an instance, as prefs[UserPreferences.confirmExit]; the default applies until
	 * set writes the key.
	 */
	companion object {
		val mergeContinueWatchingNextUp = Preference("merge_continue_watching_next_up", false)
		val enableFolderView = Preference("enable_folder_view", false)
		val confirmExit = Preference("confirm_exit", true)
		/**
		 * An enum default, so the value is stored by constant name; an unknown stored name reads
		 * back as TOP.
		 */
		val navbarPosition = Preference("navbar_position", NavbarPosition.TOP)
		val showShuffleButton = Preference("show_shuffle_button", true)
		val showGenresButton = Preference("show_genres_button", true)
		val showFavoritesButton = Preference("show_favorites_button", true)
		val showLibrariesInToolbar = Preference("show_libraries_in_toolbar", true)
		/**
		 * Plain strings; nothing here limits them to particular values.
		 */
		val shuffleContentType = Preference("shuffle_content_type", "both")
		val seasonalSurprise = Preference("seasonal_surprise", "none")
		val subtitlesDefaultToNone = Preference("subtitles_default_to_none", false)
		/**
		 * SyncPlay switches; these Booleans are stored with putBoolean.
		 */
		val syncPlayEnabled = Preference("syncplay_enabled", true)
		val syncPlayEnableSyncCorrection = Preference("syncplay_enable_sync_correction", true)
		val syncPlayUseSpeedToSync = Preference("syncplay_use_speed_to_sync", true)
		val syncPlayUseSkipToSync = Preference("syncplay_use_skip_to_sync", true)
		/**
		 * Double defaults, so these are stored as raw long bits and read back exactly.
		 */
		val syncPlayMinDelaySpeedToSync = Preference("syncplay_min_delay_speed_to_sync", 60.0)
		val syncPlayMaxDelaySpeedToSync = Preference("syncplay_max_delay_speed_to_sync", 3000.0)
		val syncPlaySpeedToSyncDuration = Preference("syncplay_speed_to_sync_duration", 1000.0)
		val syncPlayMinDelaySkipToSync = Preference("syncplay_min_delay_skip_to_sync", 400.0)
		/**
		 * Zero until the user sets another value.
		 */
		val syncPlayExtraTimeOffset = Preference("syncplay_extra_time_offset", 0.0)
	}
}
