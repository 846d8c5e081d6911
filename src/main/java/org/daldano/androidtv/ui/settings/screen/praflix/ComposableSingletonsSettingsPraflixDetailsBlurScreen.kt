/*
 * Keeps the blur settings screen's fixed text and section as composable lambdas in an object, so
 * each lambda is built once and reused. The three text lambdas look up their string resources only
 * when invoked, and detailsSection passes them into the ListSection slots.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

/**
 * Composable singletons for the details background blur settings screen.
 * Holds the static section UI of the screen.
 */
object ComposableSingletonsSettingsPraflixDetailsBlurScreen {
    internal val blurAmountLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_details_background_blur_amount))
    }

    /**
     * The title is uppercased with Kotlin's uppercase(), which ignores the device locale.
     */
    internal val appearanceHeader: @Composable () -> Unit = {
        Text(text = stringResource(R.string.pref_appearance).uppercase())
    }

    internal val blurAmountDescription: @Composable () -> Unit = {
        Text(stringResource(R.string.pref_details_background_blur_amount_description))
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed straight as item content in a lazy
     * list.
     */
    internal val detailsSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(
            overlineContent = appearanceHeader,
            headingContent = blurAmountLabel,
            captionContent = blurAmountDescription,
        )
    }
}
