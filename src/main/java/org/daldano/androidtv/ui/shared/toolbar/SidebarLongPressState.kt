package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

// The state of a sidebar icon's long press, held in the MutableStates its key handler is given.
internal fun readLongPressJob(state: MutableState<Job?>): Job? = state.value

internal fun writeLongPressJob(state: MutableState<Job?>, job: Job?) {
	state.value = job
}

internal fun readLongPressTriggered(state: MutableState<Boolean>): Boolean = state.value

internal fun writeLongPressTriggered(state: MutableState<Boolean>, value: Boolean) {
	state.value = value
}
