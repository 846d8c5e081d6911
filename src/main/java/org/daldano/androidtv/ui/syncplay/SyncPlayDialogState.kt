package org.daldano.androidtv.ui.syncplay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether MainActivity shows the SyncPlay dialog: the toolbar's SyncPlay button calls [show], dismissing calls [hide] */
class SyncPlayDialogState {
	/**
	 * Starts hidden. Observers read [visible], and only show and hide change it.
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
