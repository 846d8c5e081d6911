/*
 * Composes a per-user settings screen that manages a PIN code kept as a hash in
 * UserSettingPreferences. Each button opens PinEntryDialog and handles the entered PIN in a
 * callback, where it is hashed with PinCodeUtil, compared to the stored hash, and the result is
 * written straight to preferences. The Compose state pinEnabled and hasPin mirrors the stored flag
 * and whether a hash exists, and it decides which buttons are enabled. After a set, change or
 * remove, updateKey is incremented so that the next composition rereads both values from
 * preferences.
 */
package org.daldano.androidtv.ui.settings.screen.authentication

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.daldano.androidtv.ui.startup.PinEntryDialog
import org.daldano.androidtv.util.PinCodeUtil
import org.koin.compose.koinInject

@Composable
fun SettingsAuthenticationPinCodeScreen() {
	val context = LocalContext.current
	val userRepository = koinInject<UserRepository>()
	val userId = userRepository.currentUser.value?.id
	// Keyed on userId, so a change of current user builds preferences for that user, while other
	// recompositions reuse the same instance.
	val preferences = remember(userId) {
		UserSettingPreferences(context, userId)
	}

	var pinEnabled by remember { mutableStateOf(preferences.get(UserSettingPreferences.userPinEnabled)) }
	// An empty hash string means no PIN is set, and removal writes exactly that value.
	var hasPin by remember { mutableStateOf(preferences.get(UserSettingPreferences.userPinHash).isNotEmpty()) }
	// Acts only as a trigger: the code reads it only to check that it is greater than zero.
	var updateKey by remember { mutableStateOf(0) }

	// Reload the state from the preferences after the PIN code was changed
	if (updateKey > 0) {
		pinEnabled = preferences.get(UserSettingPreferences.userPinEnabled)
		hasPin = preferences.get(UserSettingPreferences.userPinHash).isNotEmpty()
	}

	SettingsColumn {
		item {
		}

		item {
			ListButton(
				headingContent = { Text("Enable PIN Code") },
				captionContent = { Text("Require PIN code when accessing settings") },
				trailingContent = {
					Checkbox(
						checked = pinEnabled
					)
				},
				enabled = hasPin,
				onClick = {
					if (pinEnabled) {
						// Turning the PIN off needs the current PIN, while a null result from the
						// dialog leaves both the state and the preferences unchanged.
						PinEntryDialog.show(context, PinEntryDialog.Mode.VERIFY, { pin ->
							pin?.let { enteredPin ->
								val storedHash = preferences[UserSettingPreferences.userPinHash]
								val enteredHash = PinCodeUtil.hashPin(enteredPin)
								if (enteredHash == storedHash) {
									pinEnabled = false
									preferences[UserSettingPreferences.userPinEnabled] = false
								} else {
									Toast.makeText(context, R.string.lbl_pin_code_incorrect, Toast.LENGTH_SHORT).show()
								}
							}
						})
					} else {
						// Turning the PIN back on skips verification. This button is enabled only
						// while hasPin is true, so a hash already exists at this point.
						pinEnabled = true
						preferences[UserSettingPreferences.userPinEnabled] = true
					}
				}
			)
		}

		item {
			ListButton(
				headingContent = { Text(stringResource(R.string.lbl_set_pin_code)) },
				captionContent = { Text("Set a 4-digit PIN code") },
				enabled = !hasPin,
				onClick = {
					PinEntryDialog.show(context, PinEntryDialog.Mode.SET, { pin ->
						pin?.let {
							// Only the hash is stored, and the enabled flag is set at once, so a
							// new PIN takes effect immediately.
							val hashedPin = PinCodeUtil.hashPin(it)
							preferences[UserSettingPreferences.userPinHash] = hashedPin
							preferences[UserSettingPreferences.userPinEnabled] = true
							Toast.makeText(context, R.string.lbl_pin_code_set, Toast.LENGTH_SHORT).show()
							// Triggers the reload, after which hasPin is true: this button becomes
							// disabled and the enable, change and remove buttons become enabled.
							updateKey++
						}
					})
				}
			)
		}

		item {
			ListButton(
				headingContent = { Text(stringResource(R.string.lbl_change_pin_code)) },
				captionContent = { Text("Verify current PIN, then set a new one") },
				enabled = hasPin,
				onClick = {
					PinEntryDialog.show(context, PinEntryDialog.Mode.VERIFY, { currentPin ->
						currentPin?.let { enteredPin ->
							val storedHash = preferences[UserSettingPreferences.userPinHash]
							val enteredHash = PinCodeUtil.hashPin(enteredPin)
							if (enteredHash == storedHash) {
								// The second dialog opens only after the current PIN matches. The
								// enabled flag is not touched, so a change keeps the current on or
								// off setting.
								PinEntryDialog.show(context, PinEntryDialog.Mode.SET, { newPin ->
									newPin?.let {
										val newHash = PinCodeUtil.hashPin(it)
										preferences[UserSettingPreferences.userPinHash] = newHash
										Toast.makeText(context, R.string.lbl_pin_code_changed, Toast.LENGTH_SHORT).show()
										updateKey++
									}
								})
							} else {
								Toast.makeText(context, R.string.lbl_pin_code_incorrect, Toast.LENGTH_SHORT).show()
							}
						}
					})
				}
			)
		}

		item {
			ListButton(
				headingContent = { Text(stringResource(R.string.lbl_remove_pin_code)) },
				captionContent = { Text("Verify PIN before removing") },
				enabled = hasPin,
				onClick = {
					PinEntryDialog.show(context, PinEntryDialog.Mode.VERIFY, { pin ->
						pin?.let { enteredPin ->
							val storedHash = preferences[UserSettingPreferences.userPinHash]
							val enteredHash = PinCodeUtil.hashPin(enteredPin)
							if (enteredHash == storedHash) {
								// Writing an empty hash makes hasPin false after the reload, and
								// clearing the flag keeps it from staying on without a stored
								// hash.
								preferences[UserSettingPreferences.userPinHash] = ""
								preferences[UserSettingPreferences.userPinEnabled] = false
								Toast.makeText(context, R.string.lbl_pin_code_removed, Toast.LENGTH_SHORT).show()
								updateKey++
							} else {
								Toast.makeText(context, R.string.lbl_pin_code_incorrect, Toast.LENGTH_SHORT).show()
							}
						}
					})
				}
			)
		}
	}
}
