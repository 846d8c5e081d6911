package org.daldano.androidtv.data.repository

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.search.SearchRepository
import org.daldano.sdk.model.api.BaseItemKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// Two stand-in servers with the sample data, logged in as "Beta" (current) and "Alpha", through the app's Koin graph.
@RunWith(RobolectricTestRunner::class)
class MultiServerRepositoryTest {
	private val alpha = StandInServer.start()
	private val beta = StandInServer.start()
	/**
	 * Random ids, so the serverId tags seen in results can only come from the logged-in list set
	 * in logIn.
	 */
	private val alphaId = UUID.randomUUID()
	private val betaId = UUID.randomUUID()
	private val koin = GlobalContext.get()
	private val repository = koin.get<MultiServerRepository>()
	/**
	 * Passed as the library id to getAggregatedLatestItems.
	 */
	private val movies = UUID.fromString("00000000-0000-4000-8000-000000000101")

	@Before
	fun logIn() {
		// Beta is listed first, which makes it the current server for searches limited to one
		// server.
		koin.get<ServerListPreferences>().servers = listOf(beta.loggedIn("Beta", betaId), alpha.loggedIn("Alpha", alphaId))
	}

	@After
	fun stop() {
		alpha.stop()
		beta.stop()
	}

	@Test
	fun librariesOfAllServersByNameThenServerName() = runBlocking {
		val libraries = repository.getAggregatedLibraries().map { "${it.library.name}/${it.server.name}" }
		// Sorted by library name, then by server name, so Alpha comes before Beta within each
		// library.
		assertEquals(listOf("Movies/Alpha", "Movies/Beta", "Shows/Alpha", "Shows/Beta"), libraries)
	}

	@Test
	fun latestAndNextUpFromBothServersTaggedWithTheirIds() = runBlocking {
		val latest = repository.getAggregatedLatestItems(movies, 20)
		// Ten items from both servers together, although up to 20 were asked for.
		assertEquals(10, latest.size)
		assertEquals(listOf("Iron Orchard", "Iron Orchard"), latest.take(2).map { it.item.name })
		// Each item's serverId must match the server it was merged from.
		latest.forEach { assertEquals(it.server.id.toString(), it.item.serverId) }
		assertEquals(setOf(alphaId.toString(), betaId.toString()), latest.map { it.item.serverId }.toSet())

		val nextUp = repository.getAggregatedNextUpItems(10)
		assertEquals(listOf("Harbour Lights S2E1", "Harbour Lights S2E1"), nextUp.map { it.item.name })
		assertEquals(setOf(alphaId.toString(), betaId.toString()), nextUp.map { it.item.serverId }.toSet())
	}

	@Test
	fun failingOrSlowServerGivesNothingWhileTheOtherStillAnswers() = runBlocking {
		// Every request to Beta now fails with status 500.
		beta.failStatus = 500
		assertEquals(setOf("Alpha"), repository.getAggregatedLatestItems(movies, 20).map { it.server.name }.toSet())
		assertEquals(setOf("Alpha"), repository.getAggregatedNextUpItems(10).map { it.server.name }.toSet())

		beta.failStatus = null
		// Longer than the repository's per-server timeout, so Beta's answers arrive too late to be
		// used.
		beta.delayMillis = MultiServerRepositoryImpl.SERVER_TIMEOUT + 2_000
		val start = System.currentTimeMillis()
		assertEquals(listOf("Movies/Alpha", "Shows/Alpha"), repository.getAggregatedLibraries().map { "${it.library.name}/${it.server.name}" })
		assertEquals(setOf("Alpha"), repository.getAggregatedLatestItems(movies, 20).map { it.server.name }.toSet())
		// Each of the two aggregated calls must end near one timeout; waiting out Beta's full
		// delay would break this bound.
		assertTrue(System.currentTimeMillis() - start < 2 * MultiServerRepositoryImpl.SERVER_TIMEOUT + 1_000)
	}

	@Test
	fun searchFindsItemsAndPersonsOnAllOrTheCurrentServer() = runBlocking {
		val search = koin.get<SearchRepository>()
		val types = listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES, BaseItemKind.PERSON)
		val found = search.search("harbour", types)
		// Each title is found twice, once per server, so the expected list is doubled before
		// sorting.
		assertEquals(
			listOf("The Long Harbour", "Harbour Lights", "Tomas Harbour").let { it + it }.sorted(),
			found.mapNotNull { it.name }.sorted(),
		)
		assertEquals(setOf(alphaId.toString(), betaId.toString()), found.map { it.serverId }.toSet())
		// With allServers = false only the current server, Beta, is searched.
		assertEquals(setOf(betaId.toString()), search.search("harbour", types, allServers = false).map { it.serverId }.toSet())
	}
}
