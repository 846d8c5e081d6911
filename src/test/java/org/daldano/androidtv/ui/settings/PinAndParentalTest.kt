/*
 * Uses the compose settings panel of MainActivity to check the PIN dialog and parental rating
 * blocks. open shows the panel through the activity's SettingsViewModel and then clicks each entry
 * in turn. enterPin presses digit buttons and submit on the latest Android dialog. The PIN test is
 * a single sequence: create, then a wrong and a right PIN to disable, then removal. Each step is
 * checked in the current user's UserSettingPreferences.
 */
package org.daldano.androidtv.ui.settings

import android.widget.Button
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.data.repository.ParentalControlsRepository
import org.daldano.androidtv.preference.LoggedInServer
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.settings.compat.SettingsViewModel
import org.daldano.androidtv.util.PinCodeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PinAndParentalTest {
	@get:Rule val compose = createAndroidComposeRule<MainActivity>()
	/**
	 * This is a getter, so Koin is looked up on each use instead of when the test object is built.
	 */
	private val koin get() = GlobalContext.get()

	private fun open(vararg entries: String) {
		// show has to run on the UI thread. The ViewModel is scoped to the activity, so show
		// reaches that activity's panel.
		compose.runOnUiThread { ViewModelProvider(compose.activity)[SettingsViewModel::class.java].show() }
		entries.forEach {
			// The list is lazy, so an entry that is not yet visible has no node until the single
			// scrollable node scrolls to it.
			compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(it))
			compose.onNodeWithText(it).performClick()
		}
	}

	private fun enterPin(pin: String) {
		val dialog = ShadowDialog.getLatestDialog()
		val ids = listOf(R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4,
			R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9)
		// Subtracting '0' turns a digit char into a button index, so '3' - '0' = 3 presses
		// pin_button_3.
		pin.forEach { dialog.findViewById<Button>(ids[it - '0']).performClick() }
		dialog.findViewById<Button>(R.id.pin_button_submit).performClick()
		// Waits until compose has handled the dialog's effects before anything is asserted.
		compose.waitForIdle()
	}

	@Test
	fun pinIsCreatedVerifiedBeforeDisablingAndRemoved() {
		val prefs = UserSettingPreferences(compose.activity, koin.get<UserRepository>().currentUser.value?.id)
		// Starts from an empty hash so that the entry offers Create PIN code, whatever earlier
		// tests stored.
		prefs[UserSettingPreferences.userPinHash] = ""
		open("PIN code", "Create PIN code")
		// "12" fails the 4-digit rule but leaves the dialog open with its digits. The following
		// "34" completes them to 1234, which is the value that gets hashed.
		enterPin("12")
		assertEquals("The PIN must be 4 digits", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.pin_error).text)
		enterPin("34")
		assertEquals(PinCodeUtil.hashPin("1234"), prefs[UserSettingPreferences.userPinHash])
		assertTrue(prefs[UserSettingPreferences.userPinEnabled])

		// With a PIN set, switching Enable PIN Code off asks for the PIN first.
		compose.onNodeWithText("Enable PIN Code").performClick()
		enterPin("0000")
		// The wrong PIN only shows a toast, and the switch stays on.
		assertEquals("Incorrect PIN code", ShadowToast.getTextOfLatestToast())
		assertTrue(prefs[UserSettingPreferences.userPinEnabled])
		compose.onNodeWithText("Enable PIN Code").performClick()
		enterPin("1234")
		assertEquals(false, prefs[UserSettingPreferences.userPinEnabled])

		compose.onNodeWithText("Remove PIN code").performClick()
		enterPin("1234")
		assertEquals("PIN code removed", ShadowToast.getTextOfLatestToast())
		// Removal stores an empty hash again.
		assertEquals("", prefs[UserSettingPreferences.userPinHash])
	}

	@Test
	fun blockingARatingOfTheCurrentServerStoresIt() {
		val server = StandInServer.start()
		try {
			// Logs in by hand with a fixed token and random server and user ids.
			koin.get<ServerListPreferences>().servers = listOf(LoggedInServer(UUID.randomUUID(), "Alpha", server.baseUrl, UUID.randomUUID(), "demo-token"))
			val repository = koin.get<ParentalControlsRepository>()
			// Unblocks PG-13 first, so the click below adds it instead of toggling it off.
			repository.setRatingBlocked("PG-13", false)
			open("Parental controls")
			// Ratings come from the server, so the test waits up to 10 s for the PG-13 node.
			compose.waitUntil(10_000) { compose.onAllNodesWithText("PG-13").fetchSemanticsNodes().isNotEmpty() }
			compose.onNodeWithText("PG-13").performClick()
			assertEquals(listOf("PG-13"), repository.getBlockedRatings())
			compose.onNodeWithText("Blocked").assertExists()
		} finally {
			// finally stops the server even when an assertion fails.
			server.stop()
		}
	}
}
