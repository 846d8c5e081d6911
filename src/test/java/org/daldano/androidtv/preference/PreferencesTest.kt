/*
 * Checks that preference values outlive the object that wrote them. One test changes two values
 * through rememberPreference inside a Compose view in MainActivity and reads them back from a
 * newly created UserPreferences. The other round-trips home section and Jellyseerr row
 * configurations through fresh store instances, starting from the defaults when nothing is stored
 * for a user.
 */
package org.daldano.androidtv.preference

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.daldano.androidtv.constant.HomeSectionType
import org.daldano.androidtv.constant.JellyseerrRowType
import org.daldano.androidtv.preference.constant.NavbarPosition
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
	@get:Rule val compose = createAndroidComposeRule<MainActivity>()
	/**
	 * A getter, so each use reads the Koin graph that is current at that moment rather than one
	 * captured when the test object was built.
	 */
	private val koin get() = GlobalContext.get()

	@Test
	fun aValueWrittenThroughRememberPreferenceIsWhatANewStoreReads() {
		val store = koin.get<UserPreferences>()
		// Set to TOP first so the initial text is known.
		store[UserPreferences.navbarPosition] = NavbarPosition.TOP
		compose.runOnUiThread {
			compose.activity.setContentView(ComposeView(compose.activity).apply {
				setContent {
					var position by rememberPreference(store, UserPreferences.navbarPosition)
					var offset by rememberPreference(store, UserPreferences.syncPlayExtraTimeOffset)
					// One click changes both values through the delegated setters, which must
					// write through to the store.
					Text("$position $offset", Modifier.clickable { position = NavbarPosition.LEFT; offset = 12.5 })
				}
			})
		}
		// Finding "TOP 0.0" proves the initial read; after the click the text must recompose to
		// "LEFT 12.5".
		compose.onNodeWithText("TOP 0.0").performClick()
		compose.onNodeWithText("LEFT 12.5").assertExists()
		// A new instance reading the same storage must see what the composable wrote.
		val fresh = UserPreferences(koin.get<Context>())
		assertEquals(NavbarPosition.LEFT, fresh[UserPreferences.navbarPosition])
		assertEquals(12.5, fresh[UserPreferences.syncPlayExtraTimeOffset], 0.0)
	}

	@Test
	fun sectionConfigsRoundTripAsJsonWithDefaultsWhenNothingIsStored() {
		val context = koin.get<Context>()
		// A random user id means nothing is stored for it yet.
		val userId = UUID.randomUUID()
		assertEquals(HomeSectionConfig.defaults(), UserSettingPreferences(context, userId).homeSectionsConfig)
		val sections = listOf(HomeSectionConfig(HomeSectionType.LATEST_MEDIA, false, 0), HomeSectionConfig(HomeSectionType.NEXT_UP, true, 1))
		UserSettingPreferences(context, userId).homeSectionsConfig = sections
		assertEquals(sections, UserSettingPreferences(context, userId).homeSectionsConfig)

		val rows = listOf(JellyseerrRowConfig(JellyseerrRowType.SERIES_GENRES, true, 0), JellyseerrRowConfig(JellyseerrRowType.TRENDING, false, 1))
		koin.get<JellyseerrPreferences>(named("global")).rowsConfig = rows
		// Written through the Koin instance and read through a newly made one, so the JSON must be
		// stored and parsed back.
		assertEquals(rows, JellyseerrPreferences(context).rowsConfig)
	}
}
