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
     * Each lambda here has no captured state, so one instance is created once and reused across
     * recompositions; the integer key passed to composableLambdaInstance identifies it to the
     * runtime and must stay unique within this object.
     */
    internal val `lambda$394587181`: @Composable () -> Unit =
        composableLambdaInstance(394587181, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls),
            )
        } as @Composable () -> Unit

    /**
     * uppercase() uses the default locale, so the overline casing follows the device language.
     */
    internal val `lambda$1265408780`: @Composable () -> Unit =
        composableLambdaInstance(1265408780, false) @Composable { ->
            Text(
                text = stringResource(R.string.praflix_settings).uppercase(),
            )
        } as @Composable () -> Unit

    internal val `lambda$2136230379`: @Composable () -> Unit =
        composableLambdaInstance(2136230379, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_description),
            )
        } as @Composable () -> Unit

    /**
     * Header item of the screen: parental controls heading, the settings title uppercased as the
     * overline, and the description as body.
     */
    internal val `lambda$-1232816366`: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListSection(
                headingContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$394587181`,
                overlineContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$1265408780`,
                captionContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$2136230379`,
            )
        }

    internal val `lambda$1710310628`: @Composable () -> Unit =
        composableLambdaInstance(1710310628, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_category_ratings),
            )
        } as @Composable () -> Unit

    /**
     * Section heading for the ratings category; it has no overline or content, only the heading.
     */
    internal val `lambda$1143597705`: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListSection(
                headingContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$1710310628`,
            )
        }

    internal val `lambda$-1837977685`: @Composable () -> Unit =
        composableLambdaInstance(-1837977685, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_loading),
            )
        } as @Composable () -> Unit

    /**
     * Placeholder row while ratings load; disabled with a no-op click so focus can land on it but
     * pressing does nothing.
     */
    internal val `lambda$1737552813`: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListButton(
                onClick = { ->
                },
                headingContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$-1837977685`,
                enabled = false,
            )
        }

    internal val `lambda$-272560748`: @Composable () -> Unit =
        composableLambdaInstance(-272560748, false) @Composable { ->
            Text(
                text = "No ratings available",
            )
        } as @Composable () -> Unit

    /**
     * Shown in place of the ratings list when there are no ratings; this label is a literal
     * string, not a resource, so it is not translated.
     */
    internal val `lambda$-161588970`: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListButton(
                onClick = { ->
                },
                headingContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$-272560748`,
                enabled = false,
            )
        }

    internal val `lambda$-372240731`: @Composable () -> Unit =
        composableLambdaInstance(-372240731, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_category_info),
            )
        } as @Composable () -> Unit

    /**
     * Section heading for the info category, placed before the disabled info row.
     */
    internal val `lambda$-938953654`: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListSection(
                headingContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$-372240731`,
            )
        }

    internal val `lambda$1485576201`: @Composable () -> Unit =
        composableLambdaInstance(1485576201, false) @Composable { ->
            Text(
                text = stringResource(R.string.pref_parental_controls_info_description),
            )
        } as @Composable () -> Unit

    /**
     * Read-only info row: disabled with an empty click handler, so it only displays the
     * description text.
     */
    internal val `lambda$1273462283`: @Composable LazyItemScope.() -> Unit =
        @Composable { _: LazyItemScope ->
            ListButton(
                onClick = { ->
                },
                headingContent = ComposableSingletonsSettingsPraflixParentalControlsScreen.`lambda$1485576201`,
                enabled = false,
            )
        }
}
