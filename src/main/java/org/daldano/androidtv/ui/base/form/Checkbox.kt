package org.daldano.androidtv.ui.base.form

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A checkbox; without [onCheckedChange] it only shows [checked] and the row around it takes the clicks */
@Composable
fun Checkbox(
	checked: Boolean,
	onCheckedChange: ((Boolean) -> Unit)? = null,
	modifier: Modifier = Modifier,
) = androidx.compose.material3.Checkbox(
	checked = checked,
	onCheckedChange = onCheckedChange,
	modifier = modifier,
	colors = CheckboxDefaults.colors(uncheckedColor = LocalContentColor.current),
)
