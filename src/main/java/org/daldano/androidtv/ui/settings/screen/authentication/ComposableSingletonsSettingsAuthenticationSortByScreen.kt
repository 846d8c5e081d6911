package org.daldano.androidtv.ui.settings.screen.authentication

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

/**
 * Shared composable lambdas for the "Sort Accounts By" settings screen header section.
 */
object ComposableSingletonsSettingsAuthenticationSortByScreen {
    internal val sortAccountsByTitle: @Composable () -> Unit = { Text(stringResource(R.string.sort_accounts_by)) }
    /**
     * Login label is uppercased at composition, so the string resource itself stays in normal
     * case.
     */
    internal val loginTitle: @Composable () -> Unit = { Text(stringResource(R.string.pref_login).uppercase()) }
    /**
     * Renders the list section header: passes sortAccountsByTitle and loginTitle as its two text slots, so the
     * list's heading and overline change together when either string changes.
     */
    internal val sortBySection: @Composable LazyItemScope.() -> Unit = {
        ListSection(Modifier, sortAccountsByTitle, loginTitle)
    }
}
