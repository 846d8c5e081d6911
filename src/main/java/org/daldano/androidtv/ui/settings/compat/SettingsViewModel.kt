package org.daldano.androidtv.ui.settings.compat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the settings panel of the activity is shown */
class SettingsViewModel : ViewModel() {
	/**
	 * Starts hidden. Callers that get it from the activity's ViewModelProvider share this one
	 * flag.
	 */
	private val _visible = MutableStateFlow(false)
	val visible = _visible.asStateFlow()

	fun show() {
		_visible.value = true
	}

	fun hide() {
		_visible.value = false
	}
}
