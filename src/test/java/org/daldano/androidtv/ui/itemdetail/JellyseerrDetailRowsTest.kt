/*
 * Drives the movie details screen of MainActivity under Robolectric and reads the Jellyseerr rows
 * it adds. Each test logs in to a fresh StandInServer and points JellyseerrPreferences at it. It
 * then navigates to a movie and waits until the fragment's coroutines are done, and only after
 * that flattens the rows adapter into header names and card titles. logIn must run before details,
 * because the activity is built lazily on its first use inside details.
 */
package org.daldano.androidtv.ui.itemdetail

import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.ListRow
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.auth.repository.UserRepositoryImpl
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.jellyseerr.MediaDetailsFragment
import org.daldano.androidtv.ui.jellyseerr.allViews
import org.daldano.androidtv.ui.jellyseerr.waitFor
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The item details of MainActivity with Jellyseerr's rows, logged in to the stand-in with the sample data.
@RunWith(RobolectricTestRunner::class)
class JellyseerrDetailRowsTest {
	/**
	 * Created with each test object, before logIn runs, so logIn can read baseUrl and the API key.
	 * stop shuts it down after each test.
	 */
	private val server = StandInServer.start()
	/**
	 * GlobalContext.get() needs the app's Koin graph to be running already when the test object is
	 * built.
	 */
	private val koin = GlobalContext.get()
	/**
	 * The "global" qualifier picks the Jellyseerr preference store that logIn fills and that
	 * noRowsWithoutATmdbIdOrWithJellyseerrDisabled switches off.
	 */
	private val preferences = koin.get<JellyseerrPreferences>(named("global"))
	/**
	 * Lazy, so the activity is built on the first use inside details. By then logIn has stored the
	 * server and user, and navigate has set the destination.
	 */
	private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

	@Before
	fun logIn() {
		// Replaces the whole server list, so only the test server is known and no list from an
		// earlier test remains.
		koin.get<ServerListPreferences>().servers = listOf(server.loggedIn("Stand-in"))
		// The cast is needed because refreshCurrentUser sits on the implementation. runBlocking
		// makes sure the user is loaded before any screen is built.
		runBlocking { (koin.get<UserRepository>() as UserRepositoryImpl).refreshCurrentUser() }
		preferences[JellyseerrPreferences.enabled] = true
		preferences[JellyseerrPreferences.serverUrl] = server.baseUrl
		preferences[JellyseerrPreferences.apiKey] = server.jellyseerr.apiKey
	}

	@After
	fun stop() = server.stop()

	// Opens the details of a movie and waits until the Jellyseerr rows are added or the helper has given up.
	private fun details(tmdbId: String?): FullDetailsFragment {
		// A random id on each call gives distinct items. A null tmdbId gives null providerIds, so
		// the movie has no Tmdb key.
		val movie = BaseItemDto(UUID.randomUUID(), "Harbor Lights", BaseItemKind.MOVIE, providerIds = tmdbId?.let { mapOf("Tmdb" to it) })
		koin.get<NavigationRepository>().navigate(Destinations.itemDetails(movie))
		val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FullDetailsFragment>().single()
		// Loading counts as finished when the lifecycleScope's Job has no running children. That
		// Job is always in the scope's context, so the !! holds.
		waitFor { fragment.lifecycleScope.coroutineContext[Job]!!.children.none() }
		return fragment
	}

	/**
	 * Index 0 is skipped. Every later row is cast to a ListRow of JellyseerrDiscoverItemDto, for
	 * example ("Similar titles", ["Quiet Signal"]).
	 */
	private fun rows(fragment: FullDetailsFragment) = (1 until fragment.rowsAdapter.size()).map { i ->
		val row = fragment.rowsAdapter[i] as ListRow
		row.headerItem.name to (0 until row.adapter.size()).map { (row.adapter[it] as JellyseerrDiscoverItemDto).title }
	}

	@Test
	fun aMovieWithATmdbIdGetsBothRowsWhoseCardsOpenTheTitle() {
		val fragment = details("101")
		assertEquals(
			listOf("Recommendations" to listOf("Orbit of Ash", "Small Hours"), "Similar titles" to listOf("Quiet Signal")),
			rows(fragment),
		)
		(fragment.childFragmentManager.fragments.single() as RowsSupportFragment).setSelectedPosition(2, false)
		// Position 2 is the Similar titles row, after the first row and Recommendations. Selecting
		// it makes its cards get views, and the test waits until the Quiet Signal card exists.
		waitFor { allViews(activity.window.decorView).any { it is ImageCardView && it.titleText == "Quiet Signal" } }
		allViews(activity.window.decorView).filterIsInstance<ImageCardView>().single { it.titleText == "Quiet Signal" }.performClick()
		val media = activity.supportFragmentManager.fragments.filterIsInstance<MediaDetailsFragment>().single()
		// The opened screen carries the clicked item as JSON under ARG_JELLYSEERR_ITEM. Decoding
		// it shows which card was passed on.
		val opened = Json.decodeFromString<JellyseerrDiscoverItemDto>(media.requireArguments().getString(Destinations.ARG_JELLYSEERR_ITEM)!!)
		assertEquals(104, opened.id)
	}

	@Test
	fun noRowsWithoutATmdbIdOrWithJellyseerrDisabled() {
		// Jellyseerr is enabled but there is no Tmdb id, so only the first row is present.
		assertEquals(emptyList<Any>(), rows(details(null)))
		// This time a valid id is used with the flag off, so the result depends on the enabled
		// preference alone.
		preferences[JellyseerrPreferences.enabled] = false
		assertEquals(emptyList<Any>(), rows(details("101")))
	}
}
