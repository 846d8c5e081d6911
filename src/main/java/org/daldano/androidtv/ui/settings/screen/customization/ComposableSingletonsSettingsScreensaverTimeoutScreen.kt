package org.daldano.androidtv.ui.settings.screen.customization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

internal object ComposableSingletonsSettingsScreensaverTimeoutScreen {
    val timeoutTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_screensaver_inapp_timeout))
    }

    /**
     * Kotlin's uppercase() applies root-locale rules, not the device language, after the string
     * resource is resolved.
     */
    val screensaverTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_screensaver).uppercase())
    }

    /**
     * Being a LazyItemScope extension, it fits directly as a lazy list item's content and reuses
     * the lambdas above.
     */
    val timeoutSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = timeoutTitle, overlineContent = screensaverTitle)
    }
}
