/*
 * Supplies composable lambdas for the browsing background blur settings screen. The blurSection
 * lambda renders a ListSection with the uppercased appearance header as its overline. Its heading
 * and caption come from the blur-amount string resources.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

object ComposableSingletonsSettingsPraflixBrowsingBlurScreen {
    val appearanceHeader = @Composable {
        // Uppercasing with Locale.ROOT gives the same header text whatever the device language is.
        Text(text = stringResource(R.string.pref_appearance).uppercase(Locale.ROOT))
    }

    val blurSection: @Composable LazyItemScope.() -> Unit = {
        ListSection(
            headingContent = { Text(text = stringResource(R.string.pref_browsing_background_blur_amount)) },
            overlineContent = appearanceHeader,
            captionContent = { Text(text = stringResource(R.string.pref_browsing_background_blur_amount_description)) },
        )
    }
}
