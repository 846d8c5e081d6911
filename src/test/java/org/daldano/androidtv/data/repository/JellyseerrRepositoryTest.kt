package org.daldano.androidtv.data.repository

import java.io.File
import kotlinx.coroutines.runBlocking
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpException
import org.daldano.androidtv.data.service.jellyseerr.Seasons
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

// The app's JellyseerrRepository against the stand-in with the sample data, set up through JellyseerrPreferences.
@RunWith(RobolectricTestRunner::class)
class JellyseerrRepositoryTest {
	/**
	 * Started when the test instance is built, before configure runs, so its baseUrl is ready for
	 * the preferences.
	 */
	private val server = StandInServer.start()
	private val koin = GlobalContext.get()
	private val repository = koin.get<JellyseerrRepository>()
	private val preferences = koin.get<JellyseerrPreferences>(named("global"))

	@Before
	fun configure() {
		// The repository reads these preferences, so writing them here redirects it to this test's
		// server.
		preferences[JellyseerrPreferences.serverUrl] = server.baseUrl
		preferences[JellyseerrPreferences.apiKey] = server.jellyseerr.apiKey
	}

	@After
	fun stop() = server.stop()

	@Test
	fun discoverAndSearchGiveTheDataTitles() = runBlocking {
		// Genre 18 sorted by descending vote average; the expected titles are listed in that
		// order.
		val page = repository.discoverMovies(page = 1, sortBy = "vote_average.desc", genre = 18, studio = null, keywords = null, language = "en")
		assertEquals(listOf("Small Hours", "Harbor Lights", "Quiet Signal"), page.getOrThrow().results.map { it.title })
		assertEquals(listOf("Deep Relay"), repository.search("relay", "tv", 10, 0).getOrThrow().results.map { it.name })
	}

	@Test
	fun aTrendingWindowRunsIntoTheFollowingPage() = runBlocking {
		// 15 more movies make 23 trending titles, over two of the server's pages
		val extra = (1..15).joinToString("") { """{"id": ${900 + it}, "title": "Extra $it"}, """ }
		// The extra entries are spliced in at the start of the sample's movies array by text
		// replacement, and a second server serves this larger data.
		val larger = StandInServer(File(StandInServer.SAMPLE_DATA).readText().replace("\"movies\": [", "\"movies\": [$extra")).start()
		preferences[JellyseerrPreferences.serverUrl] = larger.baseUrl
		try {
			// Windows of 12 at offsets 0 and 12: the first takes 12 titles and the second the
			// remaining 11 of 23, so the repository must read on into the server's next page to
			// fill them.
			val windows = listOf(0, 12).map { offset -> repository.getTrending(12, offset).getOrThrow().results.map { it.id } }
			assertEquals(listOf(12, 11), windows.map { it.size })
			// No id appears in both windows, so the 23 distinct ids cover every title once.
			assertEquals(23, windows.flatten().toSet().size)
		} finally {
			// Stopped in finally so a failed assertion does not leave the larger server running;
			// the default server is stopped by stop().
			larger.stop()
		}
	}

	@Test
	fun tvRequestWithSeasonsIsListedUntilDeleted() = runBlocking {
		// Creates a tv request for tmdb id 201 covering seasons 1 and 2.
		val created = repository.createRequest(201, "tv", Seasons.List(listOf(1, 2)), false, null, null, null).getOrThrow()
		val listed = repository.getRequests("all", null, 20, 0).getOrThrow().results.single { it.id == created.id }
		assertEquals(201, listed.media?.tmdbId)
		assertEquals(listOf(1, 2), listed.seasons.map { it.seasonNumber })

		// getOrThrow makes a failed delete fail the test before the listing is checked.
		repository.deleteRequest(created.id).getOrThrow()
		assertTrue(repository.getRequests("all", null, 20, 0).getOrThrow().results.none { it.id == created.id })
	}

	@Test
	fun sessionIsValidOnlyWithTheRightKey() = runBlocking {
		assertTrue(repository.isSessionValid().getOrThrow())
		// With a wrong key the same repository must report the session as a successful Result
		// holding false, not as a failure.
		preferences[JellyseerrPreferences.apiKey] = "wrong"
		assertFalse(repository.isSessionValid().getOrThrow())
	}

	@Test
	fun detailsOfAnUnknownIdAreAFailedResult() = runBlocking {
		// Id 999 is not in the sample data; the failure must be a JellyseerrHttpException carrying
		// the server's 404 status.
		val failure = repository.getMovieDetails(999).exceptionOrNull()
		assertEquals(404, (failure as JellyseerrHttpException).status)
	}
}
