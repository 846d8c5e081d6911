/*
 * Lays out a section header, and defines the text stack that ListButton shares. ListSection places
 * leading content beside the texts in white with a headlineSmall heading, and ListTexts stacks
 * overline, heading and caption, each in its own typography.
 */
package org.daldano.androidtv.ui.base.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The header of a list section: an overline above a heading and a caption below */
@Composable
fun ListSection(
	modifier: Modifier = Modifier,
	headingContent: @Composable () -> Unit,
	overlineContent: (@Composable () -> Unit)? = null,
	captionContent: (@Composable () -> Unit)? = null,
	leadingContent: (@Composable () -> Unit)? = null,
) = Row(
	modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
	horizontalArrangement = Arrangement.spacedBy(12.dp),
	verticalAlignment = Alignment.CenterVertically,
) {
	// A fixed white, since a header has no focus or disabled state.
	CompositionLocalProvider(LocalContentColor provides Color.White) {
		leadingContent?.invoke()
		// Not weighted, unlike ListButton's column, because a section has no trailing slot to push
		// aside.
		Column {
			ListTexts(overlineContent, headingContent, captionContent, MaterialTheme.typography.headlineSmall)
		}
	}
}

/** Overline, heading and caption, one below the other, the heading in [headingStyle] */
@Composable
internal fun ListTexts(
	overlineContent: (@Composable () -> Unit)?,
	headingContent: @Composable () -> Unit,
	captionContent: (@Composable () -> Unit)?,
	headingStyle: androidx.compose.ui.text.TextStyle,
) {
	val typography = MaterialTheme.typography
	// A missing overline or caption takes no space; the heading is always shown.
	if (overlineContent != null) ProvideTextStyle(typography.labelSmall, overlineContent)
	// ProvideTextStyle merges headingStyle into the current text style, so Text inside picks it up
	// through LocalTextStyle.
	ProvideTextStyle(headingStyle, headingContent)
	if (captionContent != null) ProvideTextStyle(typography.bodySmall, captionContent)
}
