package org.daldano.androidtv.ui.settings.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The scrolling list of a settings screen; D-pad focus moves through its rows */
@Composable
fun SettingsColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) = LazyColumn(
	modifier = modifier.fillMaxSize(),
	contentPadding = PaddingValues(12.dp),
	verticalArrangement = Arrangement.spacedBy(4.dp),
	content = content,
)
