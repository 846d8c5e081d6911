/*
 * Builds the settings list entry for the navigation bar position option. An extension lambda on
 * LazyItemScope, so it can be placed as a lazy-list item, hands three private text lambdas to
 * ListSection as heading, overline and caption.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

val settingsPraflixNavbarPositionItem: @Composable LazyItemScope.() -> Unit = {
	ListSection(
		headingContent = settingsPraflixNavbarPositionTitle,
		overlineContent = settingsPraflixNavbarPositionHeader,
		captionContent = settingsPraflixNavbarPositionDescription,
	)
}

/**
 * The resolved string is uppercased with Kotlin's locale-invariant rules.
 */
private val settingsPraflixNavbarPositionHeader: @Composable () -> Unit = {
	Text(stringResource(R.string.praflix_settings).uppercase())
}

private val settingsPraflixNavbarPositionTitle: @Composable () -> Unit = {
	Text(stringResource(R.string.pref_navbar_position))
}

private val settingsPraflixNavbarPositionDescription: @Composable () -> Unit = {
	Text(stringResource(R.string.pref_navbar_position_description))
}
