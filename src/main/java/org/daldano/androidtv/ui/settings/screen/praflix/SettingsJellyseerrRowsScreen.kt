/*
 * Lets the user enable, disable and reorder the configured rows. The local sections state mirrors
 * preferences.rowsConfig, and every edit goes through onChange, which updates both together. Rows
 * are shown sorted by their order field, and each one gets callbacks that toggle it or swap its
 * order value with a neighbour. focusedRowType records which row type should hold focus, so focus
 * can follow a row as it moves. JellyseerrRowRow maps D-pad left and right to move up and down,
 * and lights its arrow icons only while the row is focused and able to move.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.JellyseerrRowType
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.preference.JellyseerrRowConfig
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.koin.compose.koinInject
import org.koin.core.qualifier.named

@Composable
fun SettingsJellyseerrRowsScreen() {
	val preferences = koinInject<JellyseerrPreferences>(named("global"))
	// Read from preferences only on first composition; after that, the screen changes it only
	// through onChange.
	var sections by remember { mutableStateOf(preferences.rowsConfig) }
	// Row type that should hold focus
	var focusedRowType by remember { mutableStateOf<JellyseerrRowType?>(null) }

	// Initialize focused row type on first composition
	LaunchedEffect(Unit) {
		// Runs once and points focus at the row with the lowest order. With an empty config,
		// nothing is chosen.
		sections.sortedBy { it.order }.firstOrNull()?.let { focusedRowType = it.type }
	}

	// Remembered against preferences so the per-row callbacks keyed on onChange are not rebuilt on
	// every recomposition.
	val onChange: (List<JellyseerrRowConfig>) -> Unit = remember(preferences) {
		{ newSections: List<JellyseerrRowConfig> ->
			sections = newSections
			preferences.rowsConfig = newSections
		}
	}

	SettingsColumn {
		// Section explanation at the top
		item {
			val focusRequester = remember { FocusRequester() }

			ListButton(
				modifier = Modifier.focusRequester(focusRequester).focusable(false),
				headingContent = {
					Text(
						text = "Please don't remove rows unless necessary! The HOME and SETTINGS buttons require that the last item in each row is focusable.",
						color = Color.White,
						lineHeight = 18.sp
					)
				},
			)
		}

		// Items are keyed by section.type, so each row keeps its remembered focus state when its
		// position changes.
		val sortedSections = sections.sortedBy { it.order }
		sortedSections.forEachIndexed { index, section ->
			item(key = section.type) {
				// Pre-compute state values
				val canMoveUp = index > 0
				val canMoveDown = index < sortedSections.size - 1

				val shouldRequestFocus = section.type == focusedRowType
				val handleFocusChanged = remember(section) { { isFocused: Boolean ->
					if (isFocused) focusedRowType = section.type
				} }

				val handleToggle = remember(section, onChange) { {
					// Maps over the unsorted list and flips enabled only for the matching type.
					// Order values are left as they are.
					onChange(sections.map { if (it.type == section.type) it.copy(enabled = !it.enabled) else it })
				} }

				// index is the position in the sorted list. The move swaps order values with the
				// neighbour rather than moving list entries. For example, with orders [0, 1, 2],
				// moving index 2 up gives that row order 1 and the former index-1 row order 2.
				val handleMoveUp = remember(index, section, onChange) { {
					if (index > 0) {
						// Set before onChange so the row that was moved stays the focus target.
						focusedRowType = section.type // Follow the moving row
						val current = sections.sortedBy { it.order }.toMutableList()
						val tempOrder = current[index].order
						current[index] = current[index].copy(order = current[index - 1].order)
						current[index - 1] = current[index - 1].copy(order = tempOrder)
						onChange(current)
					}
				} }

				val handleMoveDown = remember(index, section, onChange) { {
					// sections.size equals sortedSections.size, so this guard is the same bound as
					// canMoveDown.
					if (index < sections.size - 1) {
						focusedRowType = section.type // Follow the moving row
						val current = sections.sortedBy { it.order }.toMutableList()
						val tempOrder = current[index].order
						current[index] = current[index].copy(order = current[index + 1].order)
						current[index + 1] = current[index + 1].copy(order = tempOrder)
						onChange(current)
					}
				} }

				JellyseerrRowRow(
					section = section,
					canMoveUp = canMoveUp,
					canMoveDown = canMoveDown,
					shouldRequestFocus = shouldRequestFocus,
					onFocusChanged = handleFocusChanged,
					onToggle = handleToggle,
					onMoveUp = handleMoveUp,
					onMoveDown = handleMoveDown,
				)
			}
		}

		item {
			// Replaces the whole list with the defaults and writes them through the same path as
			// any other edit.
			val handleReset = remember(onChange) { {
				onChange(JellyseerrRowConfig.defaults())
			} }
			ListButton(
				headingContent = {
					Text(
						text = "Reset Row Settings",
						color = Color.White
					)
				},
				trailingContent = {
					Text(
						text = "Reset",
						color = Color.White
					)
				},
				onClick = handleReset
			)
		}
	}
}

@Composable
private fun JellyseerrRowRow(
	section: JellyseerrRowConfig,
	canMoveUp: Boolean,
	canMoveDown: Boolean,
	shouldRequestFocus: Boolean,
	onFocusChanged: (Boolean) -> Unit,
	onToggle: () -> Unit,
	onMoveUp: () -> Unit,
	onMoveDown: () -> Unit
) {
	val context = LocalContext.current
	val focusRequester = remember { FocusRequester() }
	var isFocused by remember { mutableStateOf(false) }

	// Request focus when this item should have it
	LaunchedEffect(shouldRequestFocus) {
		if (shouldRequestFocus) {
			focusRequester.requestFocus()
		}
	}

	val focusModifier = Modifier
		.fillMaxWidth()
		.focusRequester(focusRequester)
		.onFocusChanged {
			// The local copy drives the arrow tints. The callback reports focus so the parent can
			// record this row as the focus target.
			isFocused = it.isFocused
			onFocusChanged(it.isFocused)
		}
		.onKeyEvent { event ->
			when {
				// Left moves the row up and right moves it down. Returning false when the row
				// can't move lets the key event pass on instead of being consumed.
				event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft -> {
					if (canMoveUp) {
						onMoveUp()
						true
					} else false
				}
				event.type == KeyEventType.KeyDown && event.key == Key.DirectionRight -> {
					if (canMoveDown) {
						onMoveDown()
						true
					} else false
				}
				else -> false
			}
		}

	// A click on the row and a change of the checkbox both call the same onToggle.
	ListButton(
		modifier = focusModifier,
		onClick = onToggle,
		headingContent = {
			Text(text = context.getString(section.type.nameRes))
		},
		trailingContent = {
			Checkbox(
				checked = section.enabled,
				onCheckedChange = { onToggle() }
			)
		},
		captionContent = {
			Row(
				horizontalArrangement = Arrangement.spacedBy(4.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				// Gray unless this row is focused and can move in that direction.
				Icon(
					painter = painterResource(R.drawable.ic_up),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
					tint = if (canMoveUp && isFocused) Color.White else Color.Gray
				)
				Icon(
					painter = painterResource(R.drawable.ic_down),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
					tint = if (canMoveDown && isFocused) Color.White else Color.Gray
				)
			}
		}
	)
}
