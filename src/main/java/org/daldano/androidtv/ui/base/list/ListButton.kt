/*
 * Draws a clickable list row whose colours follow focus. An interaction source reports focus,
 * focus and enabled pick the content colour and background, and LocalContentColor passes that
 * colour to the leading, text and trailing slots. The texts are stacked by ListTexts with a
 * titleMedium heading.
 */
package org.daldano.androidtv.ui.base.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A focusable row of a list: light when focused, grey when disabled */
@Composable
fun ListButton(
	modifier: Modifier = Modifier,
	onClick: () -> Unit = {},
	enabled: Boolean = true,
	headingContent: @Composable () -> Unit,
	overlineContent: (@Composable () -> Unit)? = null,
	captionContent: (@Composable () -> Unit)? = null,
	leadingContent: (@Composable () -> Unit)? = null,
	trailingContent: (@Composable () -> Unit)? = null,
) {
	// Remembered so the same source survives recomposition; clickable reports focus into it, and
	// collectIsFocusedAsState reads it back.
	val interactionSource = remember { MutableInteractionSource() }
	val focused by interactionSource.collectIsFocusedAsState()
	// Disabled wins over focus: a disabled row stays grey even while focused.
	val contentColor = when {
		!enabled -> Color.Gray
		focused -> Color.Black
		else -> Color.White
	}
	// The background comes before padding in the chain, so the highlight covers the padded area;
	// indication = null leaves the background as the only focus cue.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.background(if (focused) Color(0xFFE0E0E0) else Color.Transparent, RoundedCornerShape(6.dp))
			.clickable(interactionSource, indication = null, enabled = enabled, onClick = onClick)
			.padding(horizontal = 12.dp, vertical = 8.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Slots read LocalContentColor, so the base Icon tints itself with this colour by default.
		CompositionLocalProvider(LocalContentColor provides contentColor) {
			leadingContent?.invoke()
			// weight(1f) gives the texts the space left over, which pushes trailing content to the
			// right edge.
			Column(Modifier.weight(1f)) {
				ListTexts(overlineContent, headingContent, captionContent, MaterialTheme.typography.titleMedium)
			}
			// Skipped when null, so the column then fills the row.
			trailingContent?.invoke()
		}
	}
}
