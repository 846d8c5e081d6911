/*
 * Lists one row per option under a caller-given header. Each row's checkbox shows whether that
 * option equals the value held in the store, read through rememberPreference. A click writes the
 * option into the store and then goes back on the router. headingSection builds the plainest
 * header, a section with just a heading, which most option routes use.
 */
package org.daldano.androidtv.ui.settings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import org.daldano.androidtv.preference.Preference
import org.daldano.androidtv.preference.PreferenceStore
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.base.list.ListSection
import org.daldano.androidtv.ui.navigation.LocalRouter
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.daldano.androidtv.ui.settings.composable.SettingsColumn

/** A choice among [options] for [preference]: the stored one is checked, choosing one stores it and goes back */
@Composable
fun <T : Any> SettingsOptionScreen(
	store: PreferenceStore,
	preference: Preference<T>,
	options: List<T>,
	header: @Composable LazyItemScope.() -> Unit,
	label: @Composable (T) -> String,
) {
	val router = LocalRouter.current
	// Reads follow the store's state, so the checkmark updates when the store changes. Assigning
	// writes through store[preference].
	var value by rememberPreference(store, preference)
	SettingsColumn {
		item(content = header)
		// Checked is decided by equals, so a stored value missing from options leaves all rows
		// unchecked, and duplicate options would both show as checked.
		options.forEach { option ->
			item {
				// The value is stored before router.back(), so the previous screen already sees
				// the new choice.
				ListButton(
					headingContent = { Text(label(option)) },
					trailingContent = { Checkbox(checked = option == value) },
					onClick = {
						value = option
						router.back()
					},
				)
			}
		}
	}
}

/** A header of an option screen with only a heading */
fun headingSection(heading: @Composable () -> String): @Composable LazyItemScope.() -> Unit = {
	ListSection(headingContent = { Text(heading()) })
}
