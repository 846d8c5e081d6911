/*
 * Opens the Jellyseerr media details screen for a discover item, then checks both what it shows
 * and what reaches the StandInServer. Each test navigates to one item and clicks through the views
 * or dialog. Afterwards it fetches the server's stored requests over HTTP with the API key. The
 * top-level allViews and waitFor are shared with JellyseerrDetailRowsTest. waitFor pumps
 * Robolectric's main looper so that callbacks posted from network threads get to run.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Views of [root] and its descendants. */
fun allViews(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/** Runs the main looper until [done], while the stand-in answers on its own threads. */
fun waitFor(done: () -> Boolean) {
	// This is a 10-second deadline. A condition that never becomes true fails with
	// IllegalStateException("timed out") rather than hanging.
	val end = System.currentTimeMillis() + 10_000
	while (!done()) {
		check(System.currentTimeMillis() < end) { "timed out" }
		// Robolectric holds tasks posted to the main looper until it is idled, so answers from the
		// server threads only reach the UI here.
		shadowOf(Looper.getMainLooper()).idle()
		// Gives the server threads time to answer between checks.
		Thread.sleep(20)
	}
}

// MediaDetailsFragment in MainActivity against the stand-in with the sample data (Radarr HD and 4K, Sonarr HD only).
@RunWith(RobolectricTestRunner::class)
class MediaDetailsFragmentTest {
	/**
	 * Each test gets its own server, so the request list starts out empty.
	 */
	private val server = StandInServer.start()
	private val koin = GlobalContext.get()

	@Before
	fun configure() {
		// Only the address and key are set. Navigating straight to mediaDetails does not touch the
		// enabled flag.
		val preferences = koin.get<JellyseerrPreferences>(named("global"))
		preferences[JellyseerrPreferences.serverUrl] = server.baseUrl
		preferences[JellyseerrPreferences.apiKey] = server.jellyseerr.apiKey
	}

	@After
	fun stop() = server.stop()

	private fun open(item: JellyseerrDiscoverItemDto): View {
		// Every call to open builds a new activity. The navigation happens after setup, so the
		// running activity shows the destination.
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		koin.get<NavigationRepository>().navigate(Destinations.mediaDetails(item))
		val root = activity.window.decorView
		// The first Button is used as the sign that the screen has drawn its content.
		waitFor { allViews(root).any { it is Button } }
		return root
	}

	// The requests the stand-in lists, as it sends them.
	private fun requests() = URL("${server.baseUrl}/api/v1/request").openConnection()
		.apply { setRequestProperty("X-Api-Key", server.jellyseerr.apiKey) }.getInputStream().reader().readText()
		.let { Json.parseToJsonElement(it).jsonObject["results"]!!.jsonArray.map { r -> r.jsonObject } }

	/**
	 * Takes the text of every TextView in the tree, including views that are off screen.
	 */
	private fun texts(root: View) = allViews(root).filterIsInstance<TextView>().map { it.text.toString() }

	/**
	 * single fails when there is no "Request in 4K" button or more than one.
	 */
	private fun request4k(root: View) = allViews(root).filterIsInstance<Button>().single { it.text == "Request in 4K" }.performClick()

	@Test
	fun detailsShowTheTitleAndTheCastNames() {
		val root = open(JellyseerrDiscoverItemDto(102, "movie", title = "Orbit of Ash"))
		// open only waits for a Button, so this waits separately for a cast name before checking.
		waitFor { "Theo Quill" in texts(root) }
		assertTrue(texts(root).containsAll(listOf("Orbit of Ash", "A crew returns to a burnt planet.", "Captain Vey")))
	}

	@Test
	fun a4kRequestUsesTheProfileChosenInTheDialog() {
		request4k(open(JellyseerrDiscoverItemDto(101, "movie", title = "Harbor Lights")))
		waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
		val dialog = ShadowAlertDialog.getLatestAlertDialog()
		// Destructuring takes the first two Spinners in view order: the server picker first, the
		// profile picker second.
		val (serverPicker, profilePicker) = allViews(dialog.window!!.decorView).filterIsInstance<Spinner>()
		assertEquals("Radarr 4K", serverPicker.selectedItem)
		assertEquals("Ultra-HD", profilePicker.selectedItem)
		// Choosing entry 1 moves away from the preselected Ultra-HD. The profileId sent below must
		// then come from this choice.
		profilePicker.setSelection(1)
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
		waitFor { ShadowToast.getTextOfLatestToast() == "Request submitted" }

		// single proves that the positive button submitted exactly one request.
		val request = requests().single()
		assertEquals(101, request["media"]!!.jsonObject["tmdbId"]!!.jsonPrimitive.int)
		// A field is read as an int when it is one and as a boolean otherwise, so is4k yields
		// true. A missing field fails on the !!.
		assertEquals(listOf(1, 6, 2, true), listOf("serverId", "profileId", "rootFolderId", "is4k").map {
			request[it]!!.jsonPrimitive.run { intOrNull ?: boolean }
		})
	}

	@Test
	fun withNo4kServerTheToastTellsAndNothingIsRequested() {
		// A tv item, given by name rather than title, whose sample data has no 4K server.
		request4k(open(JellyseerrDiscoverItemDto(201, "tv", name = "Stone Valley")))
		// Robolectric resets shadow toasts and dialogs between tests, so any toast seen here comes
		// from this click.
		waitFor { ShadowToast.getLatestToast() != null }
		assertEquals("No 4K server configured for TV shows in Jellyseerr. Please contact your administrator.", ShadowToast.getTextOfLatestToast())
		assertNull(ShadowAlertDialog.getLatestAlertDialog())
		// Nothing reached the server, so the 4K check stops the request before any call is made.
		assertEquals(0, requests().size)
	}
}
