/*
 * Gathers libraries, latest items and next-up episodes from every stored server and merges them
 * into one sorted list. Each call rebuilds the sessions from serverList and queries all servers in
 * parallel. It waits for every server, then flattens, sorts and cuts to limit.
 */
package org.daldano.androidtv.data.repository

import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import org.daldano.androidtv.data.model.AggregatedItem
import org.daldano.androidtv.data.model.AggregatedLibrary
import org.daldano.androidtv.data.model.Server
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.androidtv.util.sdk.compat.JavaCompat
import org.daldano.sdk.model.api.BaseItemDto
import timber.log.Timber

class MultiServerRepositoryImpl(
	private val serverList: ServerListPreferences,
	private val apiClientFactory: ApiClientFactory,
	val userViewsRepository: UserViewsRepository,
) : MultiServerRepository {
	/**
	 * Builds one session per stored entry on each call, so servers added or removed count from the
	 * next query on.
	 */
	override suspend fun getLoggedInServers() = serverList.servers.map {
		ServerUserSession(Server(it.id, it.name, it.address), it.userId, apiClientFactory.getApiClient(it))
	}

	/**
	 * A failing or slow server adds no libraries here; the list simply lacks it, and no error is
	 * raised.
	 */
	override suspend fun getAggregatedLibraries() = eachServer { session ->
		librariesForServer(session, this).map { AggregatedLibrary(it, session.server, session.userId) }
	}.sortedWith(ServerNameThenComparator(AggregatedLibraryNameComparator()))

	/**
	 * This call bypasses eachServer, and an unknown serverId matches no session and yields an
	 * empty list. Sorting follows merging: if two servers give 10 items each and limit is 10, all
	 * 20 are sorted and the newest 10 kept.
	 */
	override suspend fun getAggregatedLatestItems(parentId: UUID, limit: Int, serverId: UUID?) = coroutineScope {
		getLoggedInServers().filter { serverId == null || it.server.id == serverId }
			.map { async { latestItemsForServerWithTimeout(it, parentId, limit, this@MultiServerRepositoryImpl) } }
			.awaitAll().flatten().sortedWith(DateCreatedDescendingComparator()).take(limit)
	}

	override suspend fun getAggregatedNextUpItems(limit: Int) = eachServer { nextUpItemsForServer(limit, it, this) }
		.sortedWith(DateCreatedDescendingComparator()).take(limit)

	fun withServerId(item: BaseItemDto, serverId: UUID): BaseItemDto = JavaCompat.copyWithServerId(item, serverId.toString())

	// Asks every server at once; a timeout or an error yields nothing from that server.
	private suspend fun <T> eachServer(block: suspend (ServerUserSession) -> List<T>): List<T> = coroutineScope {
		// One async per session inside coroutineScope runs all servers concurrently. The call
		// returns once every server has answered, failed or timed out.
		getLoggedInServers().map { session ->
			async {
				try {
					withTimeoutOrNull(SERVER_TIMEOUT) { block(session) } ?: emptyList<T>().also {
						Timber.w("MultiServerRepository: Timeout from ${session.server.name}")
					}
				} catch (e: Exception) {
					Timber.e(e, "MultiServerRepository: Error from ${session.server.name}")
					emptyList()
				}
			}
		}.awaitAll().flatten()
	}

	companion object {
		/**
		 * Milliseconds per server in eachServer; servers run side by side, so the wait is bounded
		 * by roughly this much, not by this times the server count.
		 */
		const val SERVER_TIMEOUT = 5_000L
	}
}
