/*
 * Supplies reusable composable pieces for a customization settings list: text labels and icons
 * read from Android resources, section headers built from those labels, and a few toggle rows tied
 * to stored user preferences. The label and icon lambdas resolve their resources only when they
 * are composed, not when the object is created. The section and item lambdas are LazyItemScope
 * extensions, so they are meant to be used as item content inside a lazy list. Each toggle row
 * injects UserSettingPreferences through Koin, wraps one preference with rememberPreference, and
 * flips that value when the row is clicked, while a Checkbox shows the current value. The object
 * keeps no mutable state of its own; persisted values live in the preference store.
 */
package org.daldano.androidtv.ui.settings.screen.customization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.base.list.ListSection
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.koin.compose.koinInject

/**
 * Each property is initialized once, when the object is first accessed, so every caller gets the
 * same lambda instance instead of building a new one on every recomposition.
 */
object ComposableSingletons {
    val customizationTitle = @Composable {
        Text(text = stringResource(R.string.pref_customization))
    }
    val settingsTitle = @Composable {
        // Kotlin's uppercase() does not depend on the device locale, so a resolved "Settings"
        // becomes "SETTINGS" on every device; this text is the overline above the customization
        // heading.
        Text(text = stringResource(R.string.settings).uppercase())
    }
    /**
     * This is the only section header with an overline: settingsTitle is drawn above
     * customizationTitle. The other section lambdas pass only a heading.
     */
    val customizationSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(
            overlineContent = settingsTitle,
            headingContent = customizationTitle,
        )
    }
    val browsingTitle = @Composable {
        Text(text = stringResource(R.string.pref_browsing))
    }
    val browsingSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = browsingTitle)
    }
    /**
     * A null contentDescription makes the icon decorative for accessibility services, so the row's
     * heading text has to carry its meaning.
     */
    val gridIcon = @Composable {
        Icon(painter = painterResource(R.drawable.ic_grid), contentDescription = null)
    }
    val librariesTitle = @Composable {
        Text(text = stringResource(R.string.pref_libraries))
    }
    val houseIcon = @Composable {
        Icon(painter = painterResource(R.drawable.ic_house), contentDescription = null)
    }
    val homePrefsTitle = @Composable {
        Text(text = stringResource(R.string.home_prefs))
    }
    val appThemeTitle = @Composable {
        Text(text = stringResource(R.string.pref_app_theme))
    }
    val clockDisplayTitle = @Composable {
        Text(text = stringResource(R.string.pref_clock_display))
    }
    val watchedIndicatorTitle = @Composable {
        Text(text = stringResource(R.string.pref_watched_indicator))
    }
    val showBackdropTitle = @Composable {
        Text(text = stringResource(R.string.lbl_show_backdrop))
    }
    val showBackdropDescription = @Composable {
        Text(text = stringResource(R.string.pref_show_backdrop_description))
    }
    val useSeriesThumbnailsTitle = @Composable {
        Text(text = stringResource(R.string.lbl_use_series_thumbnails))
    }
    val useSeriesThumbnailsDescription = @Composable {
        Text(text = stringResource(R.string.lbl_use_series_thumbnails_description))
    }
    val enabledRatingsTitle = @Composable {
        Text(text = stringResource(R.string.pref_enabled_ratings))
    }
    val starIcon = @Composable {
        Icon(painter = painterResource(R.drawable.ic_star), contentDescription = null)
    }
    val enableAdditionalRatingsTitle = @Composable {
        Text(text = stringResource(R.string.pref_enable_additional_ratings))
    }
    val enableAdditionalRatingsDescription = @Composable {
        Text(text = stringResource(R.string.pref_enable_additional_ratings_description))
    }
    /**
     * The row injects the preference store at composition time and keeps the rememberPreference
     * holder itself, not its unwrapped value, because the click handler must write back through
     * it. Example: the stored value is false, a click sets it to true, and the Checkbox then shows
     * checked. The Checkbox gets no change callback of its own, so only a click on the whole row
     * toggles it.
     */
    val additionalRatingsItem: @Composable LazyItemScope.() -> Unit = {
        val preferences = koinInject<UserSettingPreferences>()
        val enableAdditionalRatings = rememberPreference(preferences, UserSettingPreferences.enableAdditionalRatings)
        ListButton(
            onClick = remember(enableAdditionalRatings) { { enableAdditionalRatings.value = !enableAdditionalRatings.value } },
            headingContent = enableAdditionalRatingsTitle,
            captionContent = enableAdditionalRatingsDescription,
            leadingContent = starIcon,
            trailingContent = {
                Checkbox(
                    checked = enableAdditionalRatings.value,
                )
            }
        )
    }
    val keyIcon = @Composable {
        Icon(painter = painterResource(R.drawable.ic_key), contentDescription = null)
    }
    val mdblistApiKeyTitle = @Composable {
        Text(text = stringResource(R.string.pref_mdblist_api_key))
    }
    val episodeRatingsTitle = @Composable {
        Text(text = stringResource(R.string.pref_episode_ratings))
    }
    val episodeRatingsSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = episodeRatingsTitle)
    }
    /**
     * This is a separate label for the toggle row, even though it reads the same string resource
     * as the episode ratings section heading above.
     */
    val episodeRatingsItemTitle = @Composable {
        Text(text = stringResource(R.string.pref_episode_ratings))
    }
    val episodeRatingsDescription = @Composable {
        Text(text = stringResource(R.string.pref_episode_ratings_description))
    }
    val episodeStarIcon = @Composable {
        Icon(painter = painterResource(R.drawable.ic_star), contentDescription = null)
    }
    val tmdbApiKeyTitle = @Composable {
        Text(text = stringResource(R.string.pref_tmdb_api_key))
    }
    val tmdbKeyIcon = @Composable {
        Icon(painter = painterResource(R.drawable.ic_key), contentDescription = null)
    }
    val toolbarCustomizationTitle = @Composable {
        Text(text = stringResource(R.string.pref_toolbar_customization))
    }
    val toolbarSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = toolbarCustomizationTitle)
    }
    val navbarPositionTitle = @Composable {
        Text(text = stringResource(R.string.pref_navbar_position))
    }
    val showShuffleButtonTitle = @Composable {
        Text(text = stringResource(R.string.pref_show_shuffle_button))
    }
    val showShuffleButtonDescription = @Composable {
        Text(text = stringResource(R.string.pref_show_shuffle_button_description))
    }
    val showGenresButtonTitle = @Composable {
        Text(text = stringResource(R.string.pref_show_genres_button))
    }
    val showGenresButtonDescription = @Composable {
        Text(text = stringResource(R.string.pref_show_genres_button_description))
    }
    val showFavoritesButtonTitle = @Composable {
        Text(text = stringResource(R.string.pref_show_favorites_button))
    }
    val showFavoritesButtonDescription = @Composable {
        Text(text = stringResource(R.string.pref_show_favorites_button_description))
    }
    val showLibrariesInToolbarTitle = @Composable {
        Text(text = stringResource(R.string.pref_show_libraries_in_toolbar))
    }
    val showLibrariesInToolbarDescription = @Composable {
        Text(text = stringResource(R.string.pref_show_libraries_in_toolbar_description))
    }
    val shuffleContentTypeTitle = @Composable {
        Text(text = stringResource(R.string.pref_shuffle_content_type))
    }
    val appearanceTitle = @Composable {
        Text(text = stringResource(R.string.pref_appearance))
    }
    val appearanceSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = appearanceTitle)
    }
    val seasonalSurpriseTitle = @Composable {
        Text(text = stringResource(R.string.pref_seasonal_surprise))
    }
    val detailsBlurAmountTitle = @Composable {
        Text(text = stringResource(R.string.pref_details_background_blur_amount))
    }
    val browsingBlurAmountTitle = @Composable {
        Text(text = stringResource(R.string.pref_browsing_background_blur_amount))
    }
    val themeMusicTitle = @Composable {
        Text(text = stringResource(R.string.pref_theme_music_title))
    }
    val themeMusicSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = themeMusicTitle)
    }
    /**
     * themeMusicEnableTitle and themeMusicEnableSummary are declared further down, but this is
     * still valid. They are read inside the lambda body, which runs at composition, after the
     * whole object has finished initializing.
     */
    val themeMusicItem: @Composable LazyItemScope.() -> Unit = {
        val preferences = koinInject<UserSettingPreferences>()
        val themeMusicEnabled = rememberPreference(preferences, UserSettingPreferences.themeMusicEnabled)
        ListButton(
            onClick = remember(themeMusicEnabled) { { themeMusicEnabled.value = !themeMusicEnabled.value } },
            headingContent = themeMusicEnableTitle,
            captionContent = themeMusicEnableSummary,
            trailingContent = {
                Checkbox(
                    checked = themeMusicEnabled.value,
                )
            }
        )
    }
    val themeMusicEnableTitle = @Composable {
        Text(text = stringResource(R.string.pref_theme_music_enable))
    }
    val themeMusicEnableSummary = @Composable {
        Text(text = stringResource(R.string.pref_theme_music_enable_summary))
    }
    /**
     * Two preferences are read here. The master theme music flag is only read, so it is unwrapped
     * through the getValue delegate. The home-rows flag stays a holder because the click handler
     * writes to it.
     */
    val themeMusicHomeRowsItem: @Composable LazyItemScope.() -> Unit = {
        val preferences = koinInject<UserSettingPreferences>()
        val themeMusicEnabled by rememberPreference(preferences, UserSettingPreferences.themeMusicEnabled)
        val themeMusicOnHomeRows = rememberPreference(preferences, UserSettingPreferences.themeMusicOnHomeRows)
        // Only selectable while theme music itself is enabled
        ListButton(
            onClick = remember(themeMusicOnHomeRows) { { themeMusicOnHomeRows.value = !themeMusicOnHomeRows.value } },
            headingContent = themeMusicHomeRowsTitle,
            captionContent = themeMusicHomeRowsSummary,
            trailingContent = {
                Checkbox(
                    checked = themeMusicOnHomeRows.value,
                )
            },
            enabled = themeMusicEnabled,
        )
    }
    /**
     * Like the labels used by themeMusicItem, these labels are declared after the item that uses
     * them and are resolved only when that item is composed.
     */
    val themeMusicHomeRowsTitle = @Composable {
        Text(text = stringResource(R.string.pref_theme_music_on_home_rows))
    }
    val themeMusicHomeRowsSummary = @Composable {
        Text(text = stringResource(R.string.pref_theme_music_on_home_rows_summary))
    }
    /**
     * This label is not used by any item lambda in this object; it stands on its own as a title
     * slot.
     */
    val themeMusicVolumeTitle = @Composable {
        Text(text = stringResource(R.string.pref_theme_music_volume))
    }
    val parentalControlsTitle = @Composable {
        Text(text = stringResource(R.string.pref_parental_controls))
    }
    /**
     * This follows the same heading-only section pattern as browsingSection and appearanceSection.
     */
    val parentalControlsSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = parentalControlsTitle)
    }
    val lockIcon = @Composable {
        Icon(painter = painterResource(R.drawable.ic_lock), contentDescription = null)
    }
    /**
     * This reads the same string resource as parentalControlsTitle but is a separate lambda
     * instance, kept apart from the section heading for use as a row label.
     */
    val parentalControlsLabel = @Composable {
        Text(text = stringResource(R.string.pref_parental_controls))
    }
    /**
     * Paired with lockIcon and parentalControlsLabel, this gives the caption text for a
     * parental-controls row, following the same heading, caption and leading-icon arrangement as
     * additionalRatingsItem.
     */
    val parentalControlsDescription = @Composable {
        Text(text = stringResource(R.string.pref_parental_controls_description))
    }
}
