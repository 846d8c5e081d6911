/*
 * Checks that screens in the compose settings panel write their values through to the app's
 * preference stores. Tests show the panel through SettingsViewModel and click entries by their
 * text, scrolling to each one first. They also send D-pad key events through the decor view the
 * way a remote does. Afterwards they read UserPreferences, UserSettingPreferences or
 * JellyseerrPreferences to see what was stored.
 */
package org.daldano.androidtv.ui.settings

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import org.daldano.androidtv.constant.HomeSectionType
import org.daldano.androidtv.constant.JellyseerrRowType
import org.daldano.androidtv.preference.HomeSectionConfig
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.preference.JellyseerrRowConfig
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.preference.constant.NavbarPosition
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.settings.compat.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
	@get:Rule val compose = createAndroidComposeRule<MainActivity>()
	private val koin get() = GlobalContext.get()

	/** Shows the panel and opens [entries] one after the other, scrolling to each */
	private fun open(vararg entries: String) {
		compose.runOnUiThread { ViewModelProvider(compose.activity)[SettingsViewModel::class.java].show() }
		entries.forEach { click(it) }
	}

	private fun click(text: String) {
		// The lazy list only has nodes for visible entries, so it has to scroll to the text before
		// the click can find it.
		compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))
		compose.onNodeWithText(text).performClick()
	}

	@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
	@Test
	fun praflixRowsToggleAndOptionScreensStoreTheirValue() {
		val prefs = koin.get<UserPreferences>()
		// Starts at TOP so that choosing Left later is a real change.
		prefs[UserPreferences.navbarPosition] = NavbarPosition.TOP
		// Reads the current value first, so the toggle check holds whatever the default is.
		val shuffle = prefs[UserPreferences.showShuffleButton]
		// Called with no entries, open only shows the panel.
		open()
		compose.onNodeWithText("Praflix settings").assertIsFocused()
		click("Praflix settings")
		compose.onNodeWithText("Navigation bar position").assertIsFocused()
		click("Show shuffle button")
		// One click flips the stored boolean.
		assertEquals(!shuffle, prefs[UserPreferences.showShuffleButton])

		click("Navigation bar position")
		click("Left")
		assertEquals(NavbarPosition.LEFT, prefs[UserPreferences.navbarPosition])
		// After Left is chosen the option screen returns to the list, where the entry shows the
		// chosen value.
		compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Navigation bar position"))
		compose.onNodeWithText("Left").assertExists()

		// Each back closes one level: first the option screen, then the whole panel, which sets
		// visible to false.
		back()
		compose.onNodeWithText("Praflix settings").assertExists()
		back()
		assertEquals(false, ViewModelProvider(compose.activity)[SettingsViewModel::class.java].visible.value)
	}

	private fun back() {
		// onBackPressed has to run on the UI thread.
		compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
		compose.waitForIdle()
	}

	/** Focuses [text] and presses [keyCode] as a remote does; true when the screen takes the key */
	private fun keyTaken(text: String, keyCode: Int): Boolean {
		// RequestFocus moves focus without clicking, as moving with the remote would.
		compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.RequestFocus)
		var taken = false
		// dispatchKeyEvent returns true only when the key is consumed. runOnUiThread waits for the
		// block, so taken is set before it is read.
		compose.runOnUiThread { taken = compose.activity.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode)) }
		compose.waitForIdle()
		return taken
	}

	@Test
	fun homeSectionsMoveAndReset() {
		val prefs = koin.get<UserSettingPreferences>()
		// A NONE entry stored before the rows is not shown, and the rows' ends count only the rows shown
		prefs.homeSectionsConfig = listOf(HomeSectionConfig(HomeSectionType.NONE, false, 0)) + HomeSectionConfig.defaults().map { it.copy(order = it.order + 1) }
		open("Home")
		// The rows start in default order, shifted one place after the NONE entry.
		compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Next up"))
		// Left on Next up is refused at the start. Right is taken and moves Next up behind Latest
		// media, as the order below shows.
		assertFalse(keyTaken("Next up", KeyEvent.KEYCODE_DPAD_LEFT))
		assertTrue(keyTaken("Next up", KeyEvent.KEYCODE_DPAD_RIGHT))
		// Reads the stored config again on each call and sorts it by order, so every move is
		// reflected.
		fun order() = prefs.homeSectionsConfig.sortedBy { it.order }.map { it.type }
		assertEquals(listOf(HomeSectionType.NONE, HomeSectionType.MEDIA_BAR, HomeSectionType.LATEST_MEDIA, HomeSectionType.NEXT_UP), order())
		// Next up is now the last row shown, so Right is refused and Left moves it back in front
		// of Latest media.
		assertFalse(keyTaken("Next up", KeyEvent.KEYCODE_DPAD_RIGHT))
		assertTrue(keyTaken("Next up", KeyEvent.KEYCODE_DPAD_LEFT))
		assertEquals(listOf(HomeSectionType.NONE, HomeSectionType.MEDIA_BAR, HomeSectionType.NEXT_UP, HomeSectionType.LATEST_MEDIA), order())
		// Reset stores exactly defaults(), which drops the NONE entry and the shifted orders.
		click("Reset to defaults")
		assertEquals(HomeSectionConfig.defaults(), prefs.homeSectionsConfig)
	}

	@Test
	fun jellyseerrRowsDisableAndMove() {
		val prefs = koin.get<JellyseerrPreferences>(named("global"))
		// Starts from the default rows, so the expected order does not depend on earlier tests.
		prefs.rowsConfig = JellyseerrRowConfig.defaults()
		open("Jellyseerr rows", "Trending")
		// The click on Trending inside open turns it off, and Right moves it one place. The
		// keyTaken result is not checked.
		keyTaken("Trending", KeyEvent.KEYCODE_DPAD_RIGHT)
		val rows = prefs.rowsConfig.sortedBy { it.order }
		assertEquals(listOf(JellyseerrRowType.POPULAR_MOVIES, JellyseerrRowType.TRENDING), rows.take(2).map { it.type })
		assertEquals(false, rows[1].enabled)
	}

	@Test
	fun mdblistKeyIsSavedTrimmedAndCleared() {
		val prefs = koin.get<UserSettingPreferences>()
		open("MDBList API key")
		// The spaces on both sides test trimming: "  abc123  " is stored as "abc123".
		compose.onNode(hasSetTextAction()).performTextInput("  abc123  ")
		click("Save")
		assertEquals("abc123", prefs[UserSettingPreferences.mdblistApiKey])
		click("MDBList API key")
		click("Clear")
		// Clear leaves the stored key as an empty string.
		assertEquals("", prefs[UserSettingPreferences.mdblistApiKey])
	}
}
