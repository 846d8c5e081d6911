/*
 * Builds the list entry for the seasonal surprise option. ListSection gets a title and an
 * appearance overline from two private text lambdas, and the entry can be used as a lazy-list
 * item.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

/**
 * Only heading and overline are passed here, so this entry gives ListSection no caption text.
 */
val settingsPraflixSeasonalSurpriseItem: @Composable LazyItemScope.() -> Unit = {
	ListSection(
		headingContent = settingsPraflixSeasonalSurpriseTitle,
		overlineContent = settingsPraflixSeasonalSurpriseAppearanceHeader,
	)
}

private val settingsPraflixSeasonalSurpriseAppearanceHeader: @Composable () -> Unit = {
	Text(stringResource(R.string.pref_appearance).uppercase())
}

private val settingsPraflixSeasonalSurpriseTitle: @Composable () -> Unit = {
	Text(stringResource(R.string.pref_seasonal_surprise))
}
