package org.daldano.androidtv.ui.settings.screen.customization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

/**
 * Each slot is built once at load and reused, so every use hands Compose the same lambda instance.
 */
internal object ComposableSingletonsSettingsWatchedIndicatorBehaviorScreen {
    val watchedIndicatorTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_watched_indicator))
    }

    /**
     * This overline names the customization group instead of the screensaver group, which is what
     * sets this screen's header apart.
     */
    val customizationTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_customization).uppercase())
    }

    val watchedIndicatorSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = watchedIndicatorTitle, overlineContent = customizationTitle)
    }
}
