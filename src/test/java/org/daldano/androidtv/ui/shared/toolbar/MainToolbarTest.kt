/*
 * Checks which toolbar buttons HomeFragment shows for given UserPreferences, and where each button
 * navigates, in the top-bar and left-sidebar layouts. launchHome stores the server list and bar
 * position, makes sure the NavigationRepository is at home, and then launches MainActivity.
 * Preferences therefore have to be set before launchHome is called. current returns the fragment
 * class of the current destination, and the assertions compare against it.
 */
package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.pressKey
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.constant.NavbarPosition
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.genre.GenresGridFragment
import org.daldano.androidtv.ui.home.HomeFragment
import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.settings.compat.SettingsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The toolbar of HomeFragment in MainActivity, through the app's Koin graph, against a stand-in server.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainToolbarTest {
	@get:Rule
	val compose = createEmptyComposeRule()
	/**
	 * A new server for each test object; stop shuts it down after each test.
	 */
	private val server = StandInServer.start()
	private val koin = GlobalContext.get()
	private val preferences = koin.get<UserPreferences>()
	private val navigation = koin.get<NavigationRepository>()

	@After
	fun stop() = server.stop()

	private fun launchHome(position: NavbarPosition): ActivityScenario<MainActivity> {
		koin.get<ServerListPreferences>().servers = listOf(server.loggedIn("Alpha"))
		preferences[UserPreferences.navbarPosition] = position
		// Navigates home only when the current destination is something else, so home is not
		// pushed a second time.
		if (navigation.currentDestination.value?.fragment != HomeFragment::class) navigation.navigate(Destinations.home)
		// createEmptyComposeRule starts no activity of its own. The scenario launched here
		// supplies the compose content that the rule queries.
		return ActivityScenario.launch(MainActivity::class.java)
	}

	/**
	 * The !! fails when there is no destination at all.
	 */
	private fun current() = navigation.currentDestination.value!!.fragment

	@Test
	fun eachButtonDoesItsJobAndHiddenButtonsAreAbsent() {
		preferences[UserPreferences.showLibrariesInToolbar] = true
		preferences[UserPreferences.showGenresButton] = false
		preferences[UserPreferences.showShuffleButton] = true
		preferences[UserPreferences.syncPlayEnabled] = false
		val scenario = launchHome(NavbarPosition.TOP)
		// Hidden buttons must have no node at all.
		compose.onAllNodesWithContentDescription("Genres").assertCountEquals(0)
		compose.onAllNodesWithContentDescription("SyncPlay").assertCountEquals(0)

		// The library buttons depend on the server's answer, so the test waits for Shows to
		// appear.
		compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Shows").fetchSemanticsNodes().isNotEmpty() }
		compose.onNodeWithContentDescription("Shows").performClick()
		// The Shows library button opens the genres grid and passes that library's id as an
		// argument.
		assertEquals(GenresGridFragment::class, current())
		assertEquals("00000000-0000-4000-8000-000000000102", navigation.currentDestination.value!!.arguments.getString(Destinations.ARG_LIBRARY_ID))
		// Going back returns to home for the clicks that follow.
		navigation.goBack()

		compose.onNodeWithContentDescription("Settings").performClick()
		// The check runs inside onActivity, on the main thread, against the live activity.
		scenario.onActivity { assertTrue(ViewModelProvider(it)[SettingsViewModel::class.java].visible.value) }

		compose.onNodeWithContentDescription("Shuffle").performClick()
		// Shuffle opens a details screen asynchronously, so the test waits for it.
		compose.waitUntil(10_000) { current() == FullDetailsFragment::class }
	}

	@Test
	fun sidebarKeyClicksOnReleaseAndLongPressFiresOnceWithoutTheClick() {
		preferences[UserPreferences.showShuffleButton] = true
		launchHome(NavbarPosition.LEFT)
		// The content description sits on the icon. onParent targets the node around it, which
		// takes focus and keys.
		val shuffle = compose.onNodeWithContentDescription("Shuffle").onParent()

		// Holding center for 1,000 ms of event time is a long press. The hold opens the genres
		// grid, so the release must not also click Shuffle.
		shuffle.requestFocus().performKeyInput {
			keyDown(Key.DirectionCenter)
			advanceEventTime(1_000)
			keyUp(Key.DirectionCenter)
		}
		// A real-time pause lets any late work run before the destination is checked.
		Thread.sleep(500)
		compose.waitForIdle()
		assertEquals(GenresGridFragment::class, current())
		navigation.goBack()
		// A single goBack reaches home, so the long press pushed only one destination.
		assertEquals(HomeFragment::class, current())

		// A short press clicks on release and triggers Shuffle.
		compose.onNodeWithContentDescription("Shuffle").onParent().requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
		compose.waitUntil(10_000) { current() == FullDetailsFragment::class }
	}
}
