/*
 * Exercises the SyncPlay dialog over real HTTP with two users. A separate client logged in as
 * "guest" creates groups straight through the SyncPlay API. The app acts as "demo" through the
 * dialog and its SyncPlayManager. After the UI steps, the test reads the server's group list
 * through the guest client to confirm what is stored there. leave hides the dialog and leaves any
 * group while the server is still running, and only then stops it.
 */
package org.daldano.androidtv.ui.syncplay

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.auth.repository.UserRepositoryImpl
import org.daldano.androidtv.data.syncplay.SyncPlayManager
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.syncPlayApi
import org.daldano.sdk.model.api.NewGroupRequestDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The SyncPlay dialog in MainActivity, logged in as "demo" to a stand-in server where "guest" also has an account.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class SyncPlayDialogTest {
	// Effects on the main thread (the test scheduler), as in the app: the dialog shows toasts after each call
	@get:Rule val compose = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())
	private val server = StandInServer.start()
	/**
	 * A separate ApiClient with the guest token, built outside Koin, so its groups belong to
	 * another user.
	 */
	private val guest = ApiClient(server.baseUrl, "guest-token").syncPlayApi
	private val koin = GlobalContext.get()
	/**
	 * The app's SyncPlayManager, used here to leave groups and to read the enabled state.
	 */
	private val manager = koin.get<SyncPlayManager>()

	@Before
	fun logIn() = runBlocking {
		// Logs in as the server's "Alpha" entry and loads the current user before any dialog is
		// shown.
		koin.get<ServerListPreferences>().servers = listOf(server.loggedIn("Alpha"))
		(koin.get<UserRepository>() as UserRepositoryImpl).refreshCurrentUser()
		// With Unit as the last value, runBlocking returns Unit, so the @Before method has the
		// void return type that JUnit requires.
		Unit
	}

	@After
	fun leave() = runBlocking {
		// Leaving needs the server to answer, so stopping the server comes last.
		koin.get<SyncPlayDialogState>().hide()
		manager.leaveCurrentGroup()
		server.stop()
	}

	private fun showDialogAndWaitFor(text: String) {
		koin.get<SyncPlayDialogState>().show()
		waitFor(text)
	}

	private fun waitFor(text: String) =
		compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

	/**
	 * Pairs each group's name with its participants as the server reports them, in the server's
	 * order.
	 */
	private fun participants() = runBlocking { guest.syncPlayGetGroups().content.map { it.groupName to it.participants } }

	@Test
	fun listsAGroupWithItsParticipantCountAndJoinsIt() {
		// The guest creates the group first, so the guest is its first participant.
		runBlocking { guest.syncPlayCreateGroup(NewGroupRequestDto("Movie night")) }
		showDialogAndWaitFor("Movie night")
		compose.onNodeWithText("1 participants").assertExists()

		compose.onNodeWithText("Movie night").performClick()
		waitFor("In a SyncPlay group")
		// After joining, the server lists guest before demo, and the dialog shows the new count
		// with the state IDLE.
		compose.onNodeWithText("2 participants • IDLE").assertExists()
		assertEquals(listOf("Movie night" to listOf("guest", "demo")), participants())
	}

	@Test
	fun createsAGroupShownAsJoinedThenLeavesItAndCloses() {
		showDialogAndWaitFor("No groups")
		compose.onNodeWithText("Create group").performClick()
		waitFor("In a SyncPlay group")
		// A group created from the dialog is named from syncplay_user_group_name with "demo", and
		// demo is its only member.
		assertEquals(listOf(compose.activity.getString(R.string.syncplay_user_group_name, "demo") to listOf("demo")), participants())

		compose.onNodeWithText("Leave group").performClick()
		waitFor("Not in a SyncPlay group")
		compose.onNodeWithText("No groups").assertExists()
		// Once demo, its only member, leaves, the group is gone from the server.
		assertEquals(emptyList<Any>(), participants())

		compose.onNodeWithText("Close").performClick()
		// Waits until the Close button is gone, which shows that the dialog has closed.
		compose.waitUntil(15_000) { compose.onAllNodesWithText("Close").fetchSemanticsNodes().isEmpty() }
		assertFalse(koin.get<SyncPlayDialogState>().visible.value)
	}

	@Test
	fun createAndJoinRefusedByTheServerShowTheirMessages() {
		runBlocking { guest.syncPlayCreateGroup(NewGroupRequestDto("Movie night")) }
		showDialogAndWaitFor("Movie night")
		// From here on the server answers with 403.
		server.failStatus = 403
		fun waitForToast(text: String) = compose.waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == text }

		compose.onNodeWithText("Create group").performClick()
		// A 403 on create shows syncplay_access_denied. A 403 on join shows the join-failure
		// string with the exception's message.
		waitForToast(compose.activity.getString(R.string.syncplay_access_denied))
		compose.onNodeWithText("Movie night").performClick()
		waitForToast(compose.activity.getString(R.string.syncplay_failed_join_group, "Invalid HTTP status in response: 403"))
		// Cleared so that the guest's query below gets a normal answer.
		server.failStatus = null
		assertFalse(manager.state.value.enabled)
		// Neither refused call changed anything: SyncPlay stays off and the group holds the guest
		// alone.
		assertEquals(listOf("Movie night" to listOf("guest")), participants())
	}
}
