package org.daldano.androidtv.ui.settings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

// Shared composable lambdas for the telemetry settings screen
object ComposableSingletonsSettingsTelemetryScreen {
    internal val telemetryTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_telemetry_category)) }

    /**
     * Overline text is upper-cased after the string lookup, so the resource itself stays in normal
     * case.
     */
    internal val settingsTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.settings).uppercase()) }

    /**
     * Header for the telemetry section: heading comes from telemetryTitle and the overline from
     * settingsTitle, so both must be defined above this property or it would capture them
     * uninitialised.
     */
    internal val telemetrySection: @Composable LazyItemScope.() -> Unit = { ListSection(
            headingContent = telemetryTitle,
            overlineContent = settingsTitle
        ) }

    /**
     * crashReportsTitle and crashReportLogsTitle are only the title texts for the crash-report entries.
     */
    internal val crashReportsTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_crash_reports)) }

    internal val crashReportLogsTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_crash_report_logs)) }
}
