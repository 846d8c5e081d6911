/*
 * Builds the customization list from prebuilt composables in ComposableSingletons (section
 * headers, titles, captions and icons) plus two local row builders. The route builder pushes a
 * settings path, and the toggle builder flips a Boolean preference in the injected UserPreferences
 * store. Each pushed path is a key of screenRoutes or optionRoutes in SettingsRoutes. Rows appear
 * in the order of the calls inside SettingsColumn.
 */
package org.daldano.androidtv.ui.settings.screen.customization

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import org.daldano.androidtv.preference.Preference
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.navigation.LocalRouter
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.koin.compose.koinInject

/** The customization screen: the rows of [ComposableSingletons] that name a setting of the app */
@Composable
fun SettingsCustomizationScreen() {
	val router = LocalRouter.current
	// This is the only store toggled here, so every toggle on this screen writes an app-wide
	// preference, not a per-user one.
	val userPreferences = koinInject<UserPreferences>()
	val s = ComposableSingletons

	// A null icon or caption leaves that slot of the button empty. The route string has to equal a
	// route map key, for example "/home" in screenRoutes or "/Praflix/details-blur" in
	// optionRoutes.
	fun LazyListScope.route(title: @Composable () -> Unit, route: String, icon: (@Composable () -> Unit)? = null, caption: (@Composable () -> Unit)? = null) = item {
		ListButton(headingContent = title, captionContent = caption, leadingContent = icon, onClick = { router.push(route) })
	}

	// The state is remembered inside the item, keyed by store and preference, so each row holds
	// its own. A click inverts the value and writes it at once. The checkbox follows the stored
	// value, so a write from elsewhere also shows here.
	fun LazyListScope.toggle(title: @Composable () -> Unit, caption: @Composable () -> Unit, preference: Preference<Boolean>) = item {
		var checked by rememberPreference(userPreferences, preference)
		ListButton(headingContent = title, captionContent = caption, trailingContent = { Checkbox(checked = checked) }, onClick = { checked = !checked })
	}

	SettingsColumn {
		item(content = s.customizationSection)
		item(content = s.browsingSection)
		route(s.homePrefsTitle, "/home", s.houseIcon)
		item(content = s.additionalRatingsItem)
		route(s.mdblistApiKeyTitle, "/Praflix/mdblist-api-key", s.keyIcon)
		item(content = s.toolbarSection)
		route(s.navbarPositionTitle, "/Praflix/navbar-position")
		// MainToolbar reads these four preferences as state and shows or hides its shuffle, genres
		// and per-library buttons by them.
		toggle(s.showShuffleButtonTitle, s.showShuffleButtonDescription, UserPreferences.showShuffleButton)
		toggle(s.showGenresButtonTitle, s.showGenresButtonDescription, UserPreferences.showGenresButton)
		toggle(s.showFavoritesButtonTitle, s.showFavoritesButtonDescription, UserPreferences.showFavoritesButton)
		toggle(s.showLibrariesInToolbarTitle, s.showLibrariesInToolbarDescription, UserPreferences.showLibrariesInToolbar)
		// The chosen value ("movies", "tv" or "both") is what the toolbar's shuffle button passes
		// on.
		route(s.shuffleContentTypeTitle, "/Praflix/shuffle-content-type")
		item(content = s.appearanceSection)
		route(s.seasonalSurpriseTitle, "/Praflix/seasonal-surprise")
		route(s.detailsBlurAmountTitle, "/Praflix/details-blur")
		route(s.browsingBlurAmountTitle, "/Praflix/browsing-blur")
		item(content = s.themeMusicSection)
		item(content = s.themeMusicItem)
		item(content = s.themeMusicHomeRowsItem)
		route(s.themeMusicVolumeTitle, "/Praflix/theme-music-volume")
		item(content = s.parentalControlsSection)
		// Leads to SettingsParentalControlsScreen through screenRoutes. This is one of two route
		// rows given a caption.
		route(s.parentalControlsLabel, "/Praflix/parental-controls", s.lockIcon, s.parentalControlsDescription)
	}
}
