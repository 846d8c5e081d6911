package org.daldano.androidtv.ui.settings.screen.customization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

/**
 * Each slot is built once at load and reused, so every use hands Compose the same lambda instance
 * rather than a new one.
 */
internal object ComposableSingletonsSettingsScreensaverAgeRatingMaxScreen {
    val `lambda$_729392404`: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_screensaver_ageratingmax))
    }

    /**
     * The overline is upper-cased here in code, not in the string resource, so the same string can
     * appear elsewhere in its stored case.
     */
    val `lambda$_805230965`: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_screensaver).uppercase())
    }

    val `lambda$_184965615`: @Composable LazyItemScope.() -> Unit = {
        ListSection(headingContent = `lambda$_729392404`, overlineContent = `lambda$_805230965`)
    }
}
