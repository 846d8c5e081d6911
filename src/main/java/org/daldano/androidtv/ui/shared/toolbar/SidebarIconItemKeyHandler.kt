/*
 * Turns center and Enter key events into a click or a long press. Key down launches
 * awaitSidebarLongPress once per press, and key up cancels that job and clicks unless
 * longPressTriggered was set.
 */
package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SidebarIconItemKeyHandler(
	private val onLongClick: (() -> Unit)?,
	private val scope: CoroutineScope,
	private val onClick: () -> Unit,
	private val longPressJob: MutableState<Job?>,
	private val longPressTriggered: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
	override fun invoke(event: KeyEvent): Boolean {
		val native = event.nativeKeyEvent
		if (event.key != Key.DirectionCenter && event.key != Key.Enter) return false
		when (native.action) {
			android.view.KeyEvent.ACTION_DOWN -> {
				val job = longPressJob.value
				// A null job means no press is pending, so repeated ACTION_DOWN events while the
				// key is held launch nothing more.
				if (job == null && onLongClick != null) {
					longPressTriggered.value = false
					val launched = scope.launch { awaitSidebarLongPress(onLongClick, longPressTriggered) }
					longPressJob.value = launched
				}
				return true
			}
			android.view.KeyEvent.ACTION_UP -> {
				longPressJob.value?.cancel()
				longPressJob.value = null
				if (!longPressTriggered.value) {
					onClick()
				}
				// Reset here as well, because without onLongClick the flag is never cleared on key
				// down.
				longPressTriggered.value = false
				return true
			}
			else -> return false
		}
	}
}
