/*
 * Supplies the header for the screensaver timeout list: a section whose heading is the in-app
 * timeout label and whose overline is the screensaver label in capitals.
 */
package org.daldano.androidtv.ui.settings.screen.customization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

internal object ComposableSingletonsSettingsScreensaverAgeRatingMaxScreen {
    val ageRatingMaxTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_screensaver_ageratingmax))
    }

    val screensaverTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_screensaver).uppercase())
    }

    val ageRatingMaxSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = ageRatingMaxTitle, overlineContent = screensaverTitle)
    }
}
