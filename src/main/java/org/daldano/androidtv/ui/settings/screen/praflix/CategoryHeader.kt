package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.runtime.Composable
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

/** The header of a category of the Praflix screen */
@Composable
fun CategoryHeader(text: String) = ListSection(headingContent = { Text(text) })
