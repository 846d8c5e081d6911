/*
 * Waits 500 ms, then flags the long press and fires the long-click callback.
 */
package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun awaitSidebarLongPress(
	onLongClick: () -> Unit,
	longPressTriggered: MutableState<Boolean>,
) {
	delay(500)
	longPressTriggered.value = true
	onLongClick()
}
