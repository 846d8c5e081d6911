/*
 * Defines fixed composable content for the parental controls settings list. Text lambdas read
 * string resources when composed, and section and item lambdas pass them as slots to ListSection
 * or ListButton. The item lambdas take a LazyItemScope receiver so they can be handed straight to
 * a lazy list as item content, though none of them uses that receiver. Because object properties
 * initialize in declaration order, each text lambda must stay above the section or item that reads
 * it; otherwise that reference would see null.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.base.list.ListSection

// Shared composable lambdas used by the parental controls settings screen
object ComposableSingletonsSettingsPraflixParentalControlsScreen {
    /**
     * Each composableLambdaInstance call gets its own integer key, and any new lambda here needs a
     * key that no other lambda uses. The cast narrows the returned lambda object to the plain slot
     * type that ListSection and ListButton accept.
     */
    internal val parentalControlsTitle: @Composable () -> Unit =
        composableLambdaInstance(394587181, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls),
            )
        } as @Composable () -> Unit

    /**
     * String.uppercase() in Kotlin ignores the device locale, so a resource such as "Settings"
     * always shows as "SETTINGS".
     */
    internal val praflixSettingsTitle: @Composable () -> Unit =
        composableLambdaInstance(1265408780, false) @Composable { ->
            Text(
                text = stringResource(R.string.praflix_settings).uppercase(),
            )
        } as @Composable () -> Unit

    internal val parentalControlsDescription: @Composable () -> Unit =
        composableLambdaInstance(2136230379, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_description),
            )
        } as @Composable () -> Unit

    /**
     * Fills all three ListSection slots: the overline above the heading, then the heading, then
     * the caption.
     */
    internal val parentalControlsSection: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListSection(
                headingContent = parentalControlsTitle,
                overlineContent = praflixSettingsTitle,
                captionContent = parentalControlsDescription,
            )
        }

    internal val ratingsCategoryTitle: @Composable () -> Unit =
        composableLambdaInstance(1710310628, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_category_ratings),
            )
        } as @Composable () -> Unit

    internal val ratingsSection: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListSection(
                headingContent = ratingsCategoryTitle,
            )
        }

    internal val loadingTitle: @Composable () -> Unit =
        composableLambdaInstance(-1837977685, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_loading),
            )
        } as @Composable () -> Unit

    /**
     * The empty onClick together with enabled = false makes this row show status text only and
     * never react to selection.
     */
    internal val loadingItem: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListButton(
                onClick = { ->
                },
                headingContent = loadingTitle,
                enabled = false,
            )
        }

    /**
     * This uses a literal string instead of a string resource, so its text is the same under every
     * app language.
     */
    internal val noRatingsTitle: @Composable () -> Unit =
        composableLambdaInstance(-272560748, false) @Composable { ->
            Text(
                text = "No ratings available",
            )
        } as @Composable () -> Unit

    internal val noRatingsItem: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListButton(
                onClick = { ->
                },
                headingContent = noRatingsTitle,
                enabled = false,
            )
        }

    internal val infoCategoryTitle: @Composable () -> Unit =
        composableLambdaInstance(-372240731, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_category_info),
            )
        } as @Composable () -> Unit

    internal val infoSection: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListSection(
                headingContent = infoCategoryTitle,
            )
        }

    internal val infoDescription: @Composable () -> Unit =
        composableLambdaInstance(1485576201, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_info_description),
            )
        } as @Composable () -> Unit

    /**
     * Like the loading and no-ratings rows, this row is disabled and has an empty click handler,
     * so the info text shows as a non-interactive entry.
     */
    internal val infoItem: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListButton(
                onClick = { ->
                },
                headingContent = infoDescription,
                enabled = false,
            )
        }
}
