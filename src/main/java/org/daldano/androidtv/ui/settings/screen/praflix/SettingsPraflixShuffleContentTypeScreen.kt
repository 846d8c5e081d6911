/*
 * Builds the list entry for the shuffle content type option. Two private text lambdas, one title
 * and one uppercased overline, fill ListSection inside a LazyItemScope item.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

/**
 * Heading and overline only, no caption, just like the seasonal surprise entry.
 */
val settingsPraflixShuffleContentTypeItem: @Composable LazyItemScope.() -> Unit = {
	ListSection(
		headingContent = settingsPraflixShuffleContentTypeTitle,
		overlineContent = settingsPraflixShuffleContentTypeHeader,
	)
}

/**
 * Reuses the same overline string as the navbar position entry.
 */
private val settingsPraflixShuffleContentTypeHeader: @Composable () -> Unit = {
	Text(stringResource(R.string.praflix_settings).uppercase())
}

private val settingsPraflixShuffleContentTypeTitle: @Composable () -> Unit = {
	Text(stringResource(R.string.pref_shuffle_content_type))
}
