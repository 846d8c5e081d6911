/*
 * Lets the user edit and store the MDBList API key from a settings list. The stored key comes from
 * UserSettingPreferences through a preference delegate and seeds a local text state. Typing
 * changes only that local state; the stored value changes only when Save or Clear assigns the
 * delegate.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.navigation.LocalRouter
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.koin.compose.koinInject

/** API Key screen for MDBlist settings. */
@Composable
fun SettingsPraflixMdblistApiKeyScreen() {
	val router = LocalRouter.current
	val userSettingPreferences: UserSettingPreferences = koinInject()
	var mdblistApiKey by rememberPreference(userSettingPreferences, UserSettingPreferences.mdblistApiKey)
	// remember has no keys, so the field is seeded once from the stored key; later changes to
	// mdblistApiKey do not reset what the user has typed.
	var apiKeyInput by remember { mutableStateOf(mdblistApiKey) }

	SettingsColumn {
		item { }

		// API Key TextField
		item {
			Column(
				modifier = Modifier.padding(16.dp, 8.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				OutlinedTextField(
					value = apiKeyInput,
					onValueChange = { newValue -> apiKeyInput = newValue },
					modifier = Modifier.fillMaxWidth(),
					label = { Text("API Key") },
					placeholder = { Text("Enter your MDBList API key") },
					keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
					singleLine = true,
					colors = OutlinedTextFieldDefaults.colors(
						focusedTextColor = Color.White,
						unfocusedTextColor = Color.White,
						focusedBorderColor = Color.White,
						unfocusedBorderColor = Color.Gray,
						cursorColor = Color.White,
					),
				)
			}
		}

		// Save Button
		item {
			// Save trims before storing, so " abc " is stored as "abc" and whitespace-only input
			// is stored as an empty string; it then pops this screen.
			ListButton(
				onClick = {
					mdblistApiKey = apiKeyInput.trim()
					router.back()
				},
				headingContent = { Text("Save") },
			)
		}

		// Clear Button
		item {
			// Clear empties both the field and the stored key at once but stays on the screen,
			// unlike Save.
			ListButton(
				onClick = {
					apiKeyInput = ""
					mdblistApiKey = ""
				},
				headingContent = { Text("Clear") },
			)
		}
	}
}
