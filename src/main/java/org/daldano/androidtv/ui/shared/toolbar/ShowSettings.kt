/*
 * Delegates to the settings view model's show call and holds no state.
 */
package org.daldano.androidtv.ui.shared.toolbar

import org.daldano.androidtv.ui.settings.compat.SettingsViewModel

/**
 * Show the settings panel.
 */
internal fun showSettings(settingsViewModel: SettingsViewModel) {
	settingsViewModel.show()
}
