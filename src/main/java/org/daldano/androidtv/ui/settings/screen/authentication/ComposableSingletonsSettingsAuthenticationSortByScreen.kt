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
    internal val `lambda-1`: @Composable () -> Unit = { Text(stringResource(R.string.sort_accounts_by)) }
    /**
     * Login label is uppercased at composition, so the string resource itself stays in normal
     * case.
     */
    internal val `lambda-2`: @Composable () -> Unit = { Text(stringResource(R.string.pref_login).uppercase()) }
    /**
     * Renders the list section header: passes lambda-1 and lambda-2 as its two text slots, so the
     * list's heading and overline change together when either string changes.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        ListSection(Modifier, `lambda-1`, `lambda-2`)
    }
}
