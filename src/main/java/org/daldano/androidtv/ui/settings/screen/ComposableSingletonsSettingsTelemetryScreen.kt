package org.daldano.androidtv.ui.settings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

// Shared composable lambdas for the telemetry settings screen
object ComposableSingletonsSettingsTelemetryScreen {
    internal val `lambda-1`: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_telemetry_category)) }

    /**
     * Overline text is upper-cased after the string lookup, so the resource itself stays in normal
     * case.
     */
    internal val `lambda-2`: @Composable () -> Unit = { Text(stringResource(id = R.string.settings).uppercase()) }

    /**
     * Header for the telemetry section: heading comes from lambda-1 and the overline from
     * lambda-2, so both must be defined above this property or it would capture them
     * uninitialised.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = { ListSection(
            headingContent = `lambda-1`,
            overlineContent = `lambda-2`
        ) }

    /**
     * Lambda-4 and lambda-5 are only the title texts for the crash-report entries.
     */
    internal val `lambda-4`: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_crash_reports)) }

    internal val `lambda-5`: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_crash_report_logs)) }
}
