/*
 * Builds the app's own settings page as a column of items grouped under category headers, reading
 * values from two Koin-injected stores, UserPreferences and UserSettingPreferences. Most rows
 * observe one stored value through rememberPreference. Boolean rows flip that value in place when
 * clicked. Multi-choice rows show the current value as a caption through the label helpers at the
 * end of the file and push a router path to a separate picker screen. Rows under the media bar and
 * theme music headers read their master enable flag again inside their own item and pass it as
 * enabled, so they follow whatever the master checkbox last stored.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import org.daldano.androidtv.R
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.preference.constant.NavbarPosition
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.base.list.ListSection
import org.daldano.androidtv.ui.navigation.LocalRouter
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.koin.compose.koinInject

/**
 * Holds no state of its own: every value shown comes from the preference stores, and every change
 * either writes back to a store or navigates away through the router.
 */
@Composable
fun SettingsPraflixScreen() {
	// Read once at composition; the router is only used later, inside onClick lambdas, to push
	// "/Praflix/..." paths.
	val router = LocalRouter.current
	// Which store a row reads decides where its value is saved: navigation, playback, seasonal and
	// subtitle rows use UserPreferences, while media bar, theme music, blur and rating rows use
	// UserSettingPreferences.
	val userPreferences = koinInject<UserPreferences>()
	val userSettingPreferences = koinInject<UserSettingPreferences>()

	// Each item block calls rememberPreference itself, so a value is observed within the item that
	// shows it rather than hoisted to the screen.
	SettingsColumn {
		item {
			ListSection(
				overlineContent = { Text(stringResource(R.string.app_name).uppercase()) },
				headingContent = { Text("Praflix") },
			)
		}

		// Navigation
		item { CategoryHeader(text = stringResource(R.string.lbl_navigation)) }
		
		item {
			val navbarPosition by rememberPreference(userPreferences, UserPreferences.navbarPosition)
			// The when has no else branch, so as an expression over the NavbarPosition enum it
			// must be exhaustive; adding an enum constant will not compile until a label is added
			// here.
			val navbarPositionLabel = when (navbarPosition) {
				NavbarPosition.TOP -> stringResource(R.string.pref_navbar_position_top)
				NavbarPosition.LEFT -> stringResource(R.string.pref_navbar_position_left)
			}
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_navbar_position)) },
				captionContent = { Text(navbarPositionLabel) },
				onClick = { router.push("/Praflix/navbar-position") }
			)
		}

		item {
			// Declared with var so that assigning through the delegate in onClick stores the
			// negated value; the Checkbox then redraws from the updated preference.
			var showShuffleButton by rememberPreference(userPreferences, UserPreferences.showShuffleButton)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_show_shuffle_button)) },
				captionContent = { Text(stringResource(R.string.pref_show_shuffle_button_description)) },
				trailingContent = { Checkbox(checked = showShuffleButton) },
				onClick = { showShuffleButton = !showShuffleButton }
			)
		}

		item {
			var showGenresButton by rememberPreference(userPreferences, UserPreferences.showGenresButton)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_show_genres_button)) },
				captionContent = { Text(stringResource(R.string.pref_show_genres_button_description)) },
				trailingContent = { Checkbox(checked = showGenresButton) },
				onClick = { showGenresButton = !showGenresButton }
			)
		}

		item {
			var showFavoritesButton by rememberPreference(userPreferences, UserPreferences.showFavoritesButton)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_show_favorites_button)) },
				captionContent = { Text(stringResource(R.string.pref_show_favorites_button_description)) },
				trailingContent = { Checkbox(checked = showFavoritesButton) },
				onClick = { showFavoritesButton = !showFavoritesButton }
			)
		}

		item {
			var showLibrariesInToolbar by rememberPreference(userPreferences, UserPreferences.showLibrariesInToolbar)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_show_libraries_in_toolbar)) },
				captionContent = { Text(stringResource(R.string.pref_show_libraries_in_toolbar_description)) },
				trailingContent = { Checkbox(checked = showLibrariesInToolbar) },
				onClick = { showLibrariesInToolbar = !showLibrariesInToolbar }
			)
		}

		item {
			// The stored value is a plain string key, turned into display text by
			// getShuffleContentTypeLabel; the same helper also labels the media bar content type
			// further down.
			val shuffleContentType by rememberPreference(userPreferences, UserPreferences.shuffleContentType)

			ListButton(
				headingContent = { Text("Shuffle Content Type") },
				captionContent = { Text(getShuffleContentTypeLabel(shuffleContentType)) },
				onClick = { router.push("/Praflix/shuffle-content-type") }
			)
		}

		// Playback
		item { CategoryHeader(text = stringResource(R.string.pref_playback)) }

		item {
			var mergeContinueWatchingNextUp by rememberPreference(userPreferences, UserPreferences.mergeContinueWatchingNextUp)
			ListButton(
				headingContent = { Text(stringResource(R.string.lbl_merge_continue_watching_next_up)) },
				captionContent = { Text(stringResource(R.string.lbl_merge_continue_watching_next_up_description)) },
				trailingContent = { Checkbox(checked = mergeContinueWatchingNextUp) },
				onClick = { mergeContinueWatchingNextUp = !mergeContinueWatchingNextUp }
			)
		}

		item {
			var enableFolderView by rememberPreference(userPreferences, UserPreferences.enableFolderView)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_enable_folder_view)) },
				captionContent = { Text(stringResource(R.string.pref_enable_folder_view_description)) },
				trailingContent = { Checkbox(checked = enableFolderView) },
				onClick = { enableFolderView = !enableFolderView }
			)
		}

		item {
			var confirmExit by rememberPreference(userPreferences, UserPreferences.confirmExit)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_confirm_exit)) },
				captionContent = { Text(stringResource(R.string.pref_confirm_exit_description)) },
				trailingContent = { Checkbox(checked = confirmExit) },
				onClick = { confirmExit = !confirmExit }
			)
		}

		// Media Bar Settings
		item { CategoryHeader(text = "Media Bar") }

		item {
			// Master switch for the media bar; the five rows below each re-read this same key to
			// set their enabled flag.
			var mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			ListButton(
				headingContent = { Text("Enable Media Bar") },
				captionContent = { Text("Show a rotating hero banner with trailers on home screen") },
				trailingContent = { Checkbox(checked = mediaBarEnabled) },
				onClick = { mediaBarEnabled = !mediaBarEnabled }
			)
		}

		item {
			// Read separately from the toggle item above, so this row's enabled state comes from
			// the stored value and not from a variable shared between items.
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			val mediaBarContentType by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarContentType)

			ListButton(
				headingContent = { Text("Media Bar Content Selector") },
				captionContent = { Text(getShuffleContentTypeLabel(mediaBarContentType)) },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-content-type") }
			)
		}

		item {
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			// Stored as a string such as "10" rather than a number; getMediaBarItemCountLabel maps
			// it to text.
			val mediaBarItemCount by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarItemCount)

			ListButton(
				headingContent = { Text("Number of Items") },
				captionContent = { Text(getMediaBarItemCountLabel(mediaBarItemCount)) },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-item-count") }
			)
		}

		item {
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			// The caption appends a percent sign to the stored value, so a stored 40 shows as
			// "40%".
			val mediaBarOpacity by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarOverlayOpacity)

			ListButton(
				headingContent = { Text("Media Bar Opacity") },
				captionContent = { Text("$mediaBarOpacity%") },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-opacity") }
			)
		}

		item {
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			// A colour key such as "teal" is mapped by getOverlayColorLabel, and unknown keys show
			// as stored.
			val mediaBarOverlayColor by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarOverlayColor)

			ListButton(
				headingContent = { Text("Overlay Color") },
				captionContent = { Text(getOverlayColorLabel(mediaBarOverlayColor)) },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-color") }
			)
		}

		item {
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			// Only this value is var; mediaBarEnabled is read-only here and only gates the row.
			var mediaBarSwapLayout by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarSwapLayout)
			
			ListButton(
				headingContent = { Text("Swap Layout") },
				captionContent = { Text("Put overview and posters on the left side instead of the right") },
				enabled = mediaBarEnabled,
				trailingContent = { Checkbox(checked = mediaBarSwapLayout) },
				onClick = { mediaBarSwapLayout = !mediaBarSwapLayout }
			)
		}

		// Theme Music Settings
		item { CategoryHeader(text = "Theme Music") }

		item {
			// Master switch for theme music; the home-page toggle and the volume row below take
			// their enabled flag from it.
			var themeMusicEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.themeMusicEnabled)
			ListButton(
				headingContent = { Text("Enable Theme Music") },
				captionContent = { Text("Play theme experience on home and details screens") },
				trailingContent = { Checkbox(checked = themeMusicEnabled) },
				onClick = { themeMusicEnabled = !themeMusicEnabled }
			)
		}

		item {
			val themeMusicEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.themeMusicEnabled)
			// Stays independently stored while the master switch is off; the row is only passed
			// enabled = false, and its value is not changed.
			var themeMusicOnHomeRows by rememberPreference(userSettingPreferences, UserSettingPreferences.themeMusicOnHomeRows)

			ListButton(
				headingContent = { Text("Enable on Home Page") },
				captionContent = { Text("Play theme music when browsing home screen") },
				enabled = themeMusicEnabled,
				trailingContent = { Checkbox(checked = themeMusicOnHomeRows) },
				onClick = { themeMusicOnHomeRows = !themeMusicOnHomeRows }
			)
		}

		item {
			val themeMusicEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.themeMusicEnabled)
			// Shown like the opacity, as the stored value followed by "%", for example 70 gives
			// "70%".
			val themeMusicVolume by rememberPreference(userSettingPreferences, UserSettingPreferences.themeMusicVolume)

			ListButton(
				headingContent = { Text("Theme Music Volume") },
				captionContent = { Text("$themeMusicVolume%") },
				enabled = themeMusicEnabled,
				onClick = { router.push("/Praflix/theme-music-volume") }
			)
		}

		// Themes
		item { CategoryHeader(text = stringResource(R.string.pref_theme)) }

		item {
			// Season key such as "winter" or "none", labelled by getSeasonalLabel.
			val seasonal by rememberPreference(userPreferences, UserPreferences.seasonalSurprise)

			ListButton(
				headingContent = { Text("Seasonal Theme") },
				captionContent = { Text(getSeasonalLabel(seasonal)) },
				onClick = { router.push("/Praflix/seasonal-surprise") }
			)
		}

		// Reads no preference and has no caption; it only opens the home row image screen.
		item {
			ListButton(
				headingContent = { Text("Home Row Images") },
				leadingContent = { Icon(ImageVector.vectorResource(R.drawable.ic_screen_save), null) },
				onClick = { router.push("/Praflix/home-rows-image") }
			)
		}

		item {
			// Blur amount is an Int; getBlurLabel names the steps 0, 5, 10, 15 and 20 and shows
			// any other value in dp, so 7 shows as "7dp".
			val detailsBlur by rememberPreference(userSettingPreferences, UserSettingPreferences.detailsBackgroundBlurAmount)
			
			ListButton(
				headingContent = { Text("Detail Background Blur") },
				captionContent = { Text(getBlurLabel(detailsBlur)) },
				onClick = { router.push("/Praflix/details-blur") }
			)
		}

		item {
			// Same labelling as the details blur, but stored under a separate key, so the two
			// screens can differ.
			val browsingBlur by rememberPreference(userSettingPreferences, UserSettingPreferences.browsingBackgroundBlurAmount)
			
			ListButton(
				headingContent = { Text("Browsing Screen Blur") },
				captionContent = { Text(getBlurLabel(browsingBlur)) },
				onClick = { router.push("/Praflix/browsing-blur") }
			)
		}

		// Ratings
		item { CategoryHeader(text = "Additional Ratings") }

		item {
			var enableAdditionalRatings by rememberPreference(userSettingPreferences, UserSettingPreferences.enableAdditionalRatings)
			ListButton(
				headingContent = { Text("Additional Ratings") },
				captionContent = { Text("Shows additional ratings above the media info bar (mdblist.com)") },
				leadingContent = { Icon(ImageVector.vectorResource(R.drawable.ic_burst), null) },
				trailingContent = { Checkbox(checked = enableAdditionalRatings) },
				onClick = { enableAdditionalRatings = !enableAdditionalRatings }
			)
		}

		item {
			// When a key is stored, the caption shows only its first eight characters via take(8);
			// a key shorter than that is shown whole, and with no key stored the row shows the
			// description text instead.
			var mdblistApiKey by rememberPreference(userSettingPreferences, UserSettingPreferences.mdblistApiKey)
			ListButton(
				headingContent = { Text("MDBList API Key") },
				captionContent = { 
					val isConfigured = mdblistApiKey.isNotEmpty()
					Text(
						if (isConfigured) stringResource(R.string.lbl_api_key_prefix, mdblistApiKey.take(8))
						else stringResource(R.string.pref_mdblist_api_key_description)
					)
				},
				leadingContent = { Icon(ImageVector.vectorResource(R.drawable.ic_user), null) },
				onClick = { router.push("/Praflix/mdblist-api-key") }
			)
		}

		// Subtitles
		item { CategoryHeader(text = "Subtitles") }

		item {
			// Boolean toggle kept in UserPreferences, like the playback rows.
			var subtitlesDefaultToNone by rememberPreference(userPreferences, UserPreferences.subtitlesDefaultToNone)
			ListButton(
				headingContent = { Text("Default to No Subtitles") },
				captionContent = { Text("Automatically select 'None' for subtitles on playback start") },
				trailingContent = { Checkbox(checked = subtitlesDefaultToNone) },
				onClick = { subtitlesDefaultToNone = !subtitlesDefaultToNone }
			)
		}

		// Parental Controls
		item {
			// Navigation-only row with no stored value or caption bound to state.
			ListButton(
				headingContent = { Text("Parental Controls") },
				captionContent = { Text("Manage PIN lock and content restrictions for users") },
				leadingContent = { Icon(ImageVector.vectorResource(R.drawable.ic_lock), null) },
				onClick = { router.push("/Praflix/parental-controls") }
			)
		}
	}
}

@Composable
internal fun getShuffleContentTypeLabel(type: String): String = when (type) {
	"movies" -> stringResource(R.string.pref_shuffle_movies)
	"tv" -> stringResource(R.string.pref_shuffle_tv)
	"both" -> stringResource(R.string.pref_shuffle_both)
	else -> type
}

/**
 * Matches on the string form of the count, so only "5", "10" and "15" get localized text; "20" or
 * any other value is shown as stored.
 */
@Composable
internal fun getMediaBarItemCountLabel(count: String): String = when (count) {
	"5" -> stringResource(R.string.pref_media_bar_5_items)
	"10" -> stringResource(R.string.pref_media_bar_10_items)
	"15" -> stringResource(R.string.pref_media_bar_15_items)
	else -> count
}

/**
 * Twelve known colour keys map to localized names; an unrecognized key, for example one saved by a
 * different picker list, is displayed as its raw key.
 */
@Composable
internal fun getOverlayColorLabel(color: String): String = when (color) {
	"dark_blue" -> stringResource(R.string.pref_media_bar_color_dark_blue)
	"dark_green" -> stringResource(R.string.pref_media_bar_color_dark_green)
	"indigo" -> stringResource(R.string.pref_media_bar_color_indigo)
	"purple" -> stringResource(R.string.pref_media_bar_color_purple)
	"gray" -> stringResource(R.string.pref_media_bar_color_gray)
	"navy" -> stringResource(R.string.pref_media_bar_color_navy)
	"teal" -> stringResource(R.string.pref_media_bar_color_teal)
	"black" -> stringResource(R.string.pref_media_bar_color_black)
	"brown" -> stringResource(R.string.pref_media_bar_color_brown)
	"slate" -> stringResource(R.string.pref_media_bar_color_slate)
	"charcoal" -> stringResource(R.string.pref_media_bar_color_charcoal)
	"dark_red" -> stringResource(R.string.pref_media_bar_color_dark_red)
	else -> color
}

/**
 * Six known season keys, including "none", map to localized names; any other key is shown as
 * stored.
 */
@Composable
internal fun getSeasonalLabel(season: String): String = when (season) {
	"halloween" -> stringResource(R.string.pref_seasonal_halloween)
	"spring" -> stringResource(R.string.pref_seasonal_spring)
	"summer" -> stringResource(R.string.pref_seasonal_summer)
	"winter" -> stringResource(R.string.pref_seasonal_winter)
	"fall" -> stringResource(R.string.pref_seasonal_fall)
	"none" -> stringResource(R.string.pref_seasonal_none)
	else -> season
}

/**
 * Named labels exist only for the five steps from 0 to 20 in increments of 5. Every other integer,
 * including negatives, falls to the dp suffix, so 12 gives "12dp".
 */
@Composable
internal fun getBlurLabel(value: Int): String = when (value) {
	0 -> stringResource(R.string.pref_blur_none)
	5 -> stringResource(R.string.pref_blur_light)
	10 -> stringResource(R.string.pref_blur_medium)
	15 -> stringResource(R.string.pref_blur_strong)
	20 -> stringResource(R.string.pref_blur_extra_strong)
	else -> "${value}dp"
}
