/*
 * Maps settings paths to the composables that draw them. The keys are the strings that screens
 * pass to router.push, for example "/home" or "/Praflix/navbar-position" from the customization
 * screen. Each screenRoutes entry draws a whole screen. Each optionRoutes entry is built by
 * option(), which injects either the app-wide or the current user's store and hands it, the
 * preference, its allowed values, a header and a label function to SettingsOptionScreen. The
 * SyncPlay timing entries go through milliseconds(), which turns integer steps into the Double
 * values those preferences hold.
 */
package org.daldano.androidtv.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.preference.Preference
import org.daldano.androidtv.preference.PreferenceStore
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.preference.constant.NavbarPosition
import org.daldano.androidtv.ui.settings.screen.SettingsOptionScreen
import org.daldano.androidtv.ui.settings.screen.authentication.SettingsAuthenticationPinCodeScreen
import org.daldano.androidtv.ui.settings.screen.customization.SettingsCustomizationScreen
import org.daldano.androidtv.ui.settings.screen.headingSection
import org.daldano.androidtv.ui.settings.screen.home.SettingsHomeScreen
import org.daldano.androidtv.ui.settings.screen.praflix.ComposableSingletonsSettingsPraflixDetailsBlurScreen
import org.daldano.androidtv.ui.settings.screen.praflix.SettingsHomeRowsImageScreen
import org.daldano.androidtv.ui.settings.screen.praflix.SettingsJellyseerrRowsScreen
import org.daldano.androidtv.ui.settings.screen.praflix.SettingsParentalControlsScreen
import org.daldano.androidtv.ui.settings.screen.praflix.ComposableSingletonsSettingsPraflixBrowsingBlurScreen
import org.daldano.androidtv.ui.settings.screen.praflix.SettingsPraflixMdblistApiKeyScreen
import org.daldano.androidtv.ui.settings.screen.praflix.SettingsPraflixScreen
import org.daldano.androidtv.ui.settings.screen.praflix.SettingsPraflixSyncPlayScreen
import org.daldano.androidtv.ui.settings.screen.praflix.getBlurLabel
import org.daldano.androidtv.ui.settings.screen.praflix.getMediaBarItemCountLabel
import org.daldano.androidtv.ui.settings.screen.praflix.getOverlayColorLabel
import org.daldano.androidtv.ui.settings.screen.praflix.getSeasonalLabel
import org.daldano.androidtv.ui.settings.screen.praflix.getShuffleContentTypeLabel
import org.daldano.androidtv.ui.settings.screen.praflix.settingsPraflixNavbarPositionItem
import org.daldano.androidtv.ui.settings.screen.praflix.settingsPraflixSeasonalSurpriseItem
import org.daldano.androidtv.ui.settings.screen.praflix.settingsPraflixShuffleContentTypeItem
import org.koin.compose.koinInject

/**
 * Keys are matched as exact strings, so "/Praflix" and "/praflix" would be different routes. Each
 * value is a lambda, so a screen is only composed when its entry is invoked.
 */
internal val screenRoutes: Map<String, @Composable () -> Unit> = mapOf(
	"/Praflix" to { SettingsPraflixScreen() },
	"/home" to { SettingsHomeScreen() },
	"/jellyseerr-rows" to { SettingsJellyseerrRowsScreen() },
	"/customization" to { SettingsCustomizationScreen() },
	"/Praflix/syncplay" to { SettingsPraflixSyncPlayScreen() },
	"/Praflix/home-rows-image" to { SettingsHomeRowsImageScreen() },
	"/Praflix/parental-controls" to { SettingsParentalControlsScreen() },
	"/Praflix/mdblist-api-key" to { SettingsPraflixMdblistApiKeyScreen() },
	"/pin-code" to { SettingsAuthenticationPinCodeScreen() },
)

/**
 * These strings are the stored values, shared by the shuffle and media bar content type routes. A
 * row is checked by equality with the stored value, so a stored string outside this list leaves
 * every row unchecked.
 */
private val contentTypes = listOf("movies", "tv", "both")
/**
 * Holds 0, 10, 20 … 100, which is eleven values. The opacity and theme music volume routes both
 * use it, and their labels are built as "$it%", so 30 shows as "30%".
 */
private val percentages = (0..100 step 10).toList()
/**
 * Stored overlay color keys. They are shown through getOverlayColorLabel rather than as raw
 * strings.
 */
private val colors = listOf("dark_blue", "dark_green", "indigo", "purple", "gray", "navy", "teal", "black", "brown", "slate", "charcoal", "dark_red")

/** An option screen over the app's preferences ([user] false) or the current user's */
private inline fun <reified T : Any> option(
	user: Boolean,
	preference: Preference<T>,
	options: List<T>,
	noinline header: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit,
	noinline label: @Composable (T) -> String,
): @Composable () -> Unit = {
	val store: PreferenceStore = if (user) koinInject<UserSettingPreferences>() else koinInject<UserPreferences>()
	SettingsOptionScreen(store, preference, options, header, label)
}

/**
 * Always uses the app-wide store and a literal heading rather than a string resource. Steps 10 and
 * 30 become options 10.0 and 30.0, labelled "10 ms" and "30 ms" through toInt(). Negative steps,
 * as in the extra time offset, give labels such as "-500 ms". Checking is by exact Double
 * equality, so a stored 15.0 matches no row.
 */
private fun milliseconds(preference: Preference<Double>, heading: String, vararg steps: Int) =
	option(false, preference, steps.map { it.toDouble() }, headingSection { heading }) { "${it.toInt()} ms" }

/**
 * The first argument picks the store: false means UserPreferences and true means
 * UserSettingPreferences. Options appear in list order, and the list's element type must match the
 * preference's type. Both blur routes offer 0, 5, 10, 15 and 20.
 */
internal val optionRoutes: Map<String, @Composable () -> Unit> = mapOf(
	"/Praflix/navbar-position" to option(false, UserPreferences.navbarPosition, NavbarPosition.entries, settingsPraflixNavbarPositionItem) {
		// Every value other than TOP gets the left label.
		stringResource(if (it == NavbarPosition.TOP) R.string.pref_navbar_position_top else R.string.pref_navbar_position_left)
	},
	"/Praflix/shuffle-content-type" to option(false, UserPreferences.shuffleContentType, contentTypes, settingsPraflixShuffleContentTypeItem) { getShuffleContentTypeLabel(it) },
	"/Praflix/seasonal-surprise" to option(false, UserPreferences.seasonalSurprise, listOf("none", "winter", "spring", "summer", "halloween", "fall"), settingsPraflixSeasonalSurpriseItem) { getSeasonalLabel(it) },
	"/Praflix/media-bar-content-type" to option(true, UserSettingPreferences.mediaBarContentType, contentTypes, headingSection { stringResource(R.string.pref_media_bar_content_type) }) { getShuffleContentTypeLabel(it) },
	"/Praflix/media-bar-item-count" to option(true, UserSettingPreferences.mediaBarItemCount, listOf("5", "10", "15"), headingSection { stringResource(R.string.pref_media_bar_item_count) }) { getMediaBarItemCountLabel(it) },
	"/Praflix/media-bar-opacity" to option(true, UserSettingPreferences.mediaBarOverlayOpacity, percentages, headingSection { stringResource(R.string.pref_media_bar_overlay_opacity) }) { "$it%" },
	"/Praflix/media-bar-color" to option(true, UserSettingPreferences.mediaBarOverlayColor, colors, headingSection { stringResource(R.string.pref_media_bar_overlay_color) }) { getOverlayColorLabel(it) },
	"/Praflix/theme-music-volume" to option(true, UserSettingPreferences.themeMusicVolume, percentages, headingSection { stringResource(R.string.pref_theme_music_volume) }) { "$it%" },
	"/Praflix/details-blur" to option(true, UserSettingPreferences.detailsBackgroundBlurAmount, (0..20 step 5).toList(), ComposableSingletonsSettingsPraflixDetailsBlurScreen.detailsSection) { getBlurLabel(it) },
	"/Praflix/browsing-blur" to option(true, UserSettingPreferences.browsingBackgroundBlurAmount, (0..20 step 5).toList(), ComposableSingletonsSettingsPraflixBrowsingBlurScreen.blurSection) { getBlurLabel(it) },
	"/Praflix/syncplay/min-delay-speed-to-sync" to milliseconds(UserPreferences.syncPlayMinDelaySpeedToSync, "Minimum delay for speed offset", 10, 30, 60, 100, 200, 500, 1000),
	"/Praflix/syncplay/max-delay-speed-to-sync" to milliseconds(UserPreferences.syncPlayMaxDelaySpeedToSync, "Maximum delay for speed offset", 1000, 2000, 3000, 5000, 10000),
	"/Praflix/syncplay/speed-to-sync-duration" to milliseconds(UserPreferences.syncPlaySpeedToSyncDuration, "SpeedToSync duration", 500, 1000, 2000, 3000, 5000),
	"/Praflix/syncplay/min-delay-skip-to-sync" to milliseconds(UserPreferences.syncPlayMinDelaySkipToSync, "Minimum delay for skip to time", 100, 200, 400, 800, 1600, 3000),
	"/Praflix/syncplay/extra-time-offset" to milliseconds(UserPreferences.syncPlayExtraTimeOffset, "An offset applied during playback state updates", -1000, -500, -200, -100, 0, 100, 200, 500, 1000),
)
