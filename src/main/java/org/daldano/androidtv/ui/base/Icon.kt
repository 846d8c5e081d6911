/*
 * Wraps Material 3 Icon for vectors and painters, with the tint defaulting to LocalContentColor,
 * so an icon placed in a ListButton row takes the colour that row provides.
 */
package org.daldano.androidtv.ui.base

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon tinted in the colour of the slot it is shown in, unless given */
@Composable
fun Icon(
	imageVector: ImageVector,
	contentDescription: String?,
	modifier: Modifier = Modifier,
	tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/**
 * The painter variant, otherwise the same as the vector one.
 */
@Composable
fun Icon(
	painter: Painter,
	contentDescription: String?,
	modifier: Modifier = Modifier,
	tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
