/*
 * Holds stored composable lambdas for the zoom mode settings list, where a section shows the
 * default video zoom string as its heading and the advanced playback string as its caption.
 */
package org.daldano.androidtv.ui.settings.screen.playback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

internal object SettingsPlaybackZoomModeScreenLambdas {

    val defaultVideoZoomLabel: @Composable (() -> Unit) = { Text(stringResource(R.string.default_video_zoom)) }

    /**
     * Kotlin's uppercase() uses the invariant locale, so the casing does not follow the device
     * language's own rules.
     */
    val advancedLabel: @Composable (() -> Unit) = { Text(stringResource(R.string.pref_playback_advanced).uppercase()) }

    /**
     * Must run inside a lazy list item because it is an extension on LazyItemScope.
     */
    val zoomModeSection: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = defaultVideoZoomLabel, captionContent = advancedLabel) }
}
