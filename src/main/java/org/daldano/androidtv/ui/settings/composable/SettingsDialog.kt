/*
 * Shows settings content in a 420 dp panel on the right over a translucent black full-screen
 * layer, only while visible is true. While shown, back presses call onDismissRequest. Once it is
 * composed, focus is requested for the panel's focus group so that D-pad input reaches its rows.
 */
package org.daldano.androidtv.ui.settings.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A panel at the right over a dimmed screen, shown while [visible]; back dismisses it */
@Composable
fun SettingsDialog(visible: Boolean, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
	// When hidden, nothing is composed. The back handler is therefore gone, and on the next show
	// the focus requester is created anew and the focus effect runs again.
	if (!visible) return
	BackHandler(onBack = onDismissRequest)
	val focusRequester = remember { FocusRequester() }
	Box(
		Modifier
			.fillMaxSize()
			.background(Color(0x99000000)),
	) {
		Box(
			Modifier
				.align(Alignment.CenterEnd)
				.width(420.dp)
				.fillMaxHeight()
				.background(Color(0xFF202124))
				.focusRequester(focusRequester)
				.focusGroup(),
		) { content() }
	}
	// Keyed on Unit, so this runs once per showing. Any exception from requestFocus is swallowed,
	// leaving focus where it was instead of failing the composition.
	LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
}
