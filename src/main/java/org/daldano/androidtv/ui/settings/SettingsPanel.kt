/*
 * Shows the settings panel as a dialog whose screens are picked by route. A Router holds the route
 * stack: root entries push routes, and dismissing pops one or, at the root, hides the panel. Each
 * route is composed under its own key, so it gets fresh state and the focus is moved into it.
 * settingsRoutes maps each route to its screen, combining the root list with the screen and option
 * routes.
 */
package org.daldano.androidtv.ui.settings

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.base.list.ListSection
import org.daldano.androidtv.ui.navigation.LocalRouter
import org.daldano.androidtv.ui.navigation.Router
import org.daldano.androidtv.ui.settings.compat.SettingsViewModel
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.daldano.androidtv.ui.settings.composable.SettingsDialog

/** The settings panel while [viewModel] shows it: it starts at the root list, back pops the route, from the root it hides */
@Composable
fun SettingsPanel(viewModel: SettingsViewModel) {
	val visible by viewModel.visible.collectAsState()
	if (!visible) return
	// Remembered below the early return, so hiding the panel drops the router and each showing
	// starts again at the root.
	val router = remember { Router(ROOT, viewModel::hide) }
	// Back from a screen returns to the previous route; at the root the router calls
	// viewModel.hide.
	SettingsDialog(visible = true, onDismissRequest = router::back) {
		CompositionLocalProvider(LocalRouter provides router) {
			val route = router.current
			// Keying by route gives each screen its own remembered requester and effect, so the
			// focus request runs again on every navigation.
			key(route) {
				// Focus enters each screen; a screen that focuses a row of its own does so after this
				val focusRequester = remember { FocusRequester() }
				// requestFocus throws when the requester isn't attached to a node yet; runCatching
				// drops that failure and leaves focus where it was.
				LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
				// A route with no entry in settingsRoutes draws an empty box.
				Box(Modifier.focusRequester(focusRequester).focusGroup()) { settingsRoutes[route]?.invoke() }
			}
		}
	}
}

private const val ROOT = "/"

/** The screens of the root list, by route */
private val rootEntries = listOf(
	"/Praflix" to R.string.praflix_settings,
	"/home" to R.string.home_prefs,
	"/jellyseerr-rows" to R.string.jellyseerr_rows_title,
	"/customization" to R.string.pref_customization,
	"/Praflix/syncplay" to R.string.syncplay_settings,
	"/pin-code" to R.string.lbl_pin_code,
	"/Praflix/parental-controls" to R.string.pref_parental_controls,
	"/Praflix/home-rows-image" to R.string.pref_home_rows_image_type,
	"/Praflix/mdblist-api-key" to R.string.pref_mdblist_api_key,
)

@Composable
private fun SettingsRootScreen() {
	val router = LocalRouter.current
	SettingsColumn {
		item { ListSection(headingContent = { Text(stringResource(R.string.settings)) }) }
		rootEntries.forEach { (route, label) ->
			item { ListButton(headingContent = { Text(stringResource(label)) }, onClick = { router.push(route) }) }
		}
	}
}

private val rootRoute: @Composable () -> Unit = { SettingsRootScreen() }

/**
 * On a duplicate route the later map wins, so screenRoutes and optionRoutes override earlier
 * entries, ROOT included.
 */
internal val settingsRoutes = mapOf(ROOT to rootRoute) + screenRoutes + optionRoutes
