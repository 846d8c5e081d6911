package org.daldano.androidtv.data.repository

import java.util.UUID
import org.daldano.androidtv.data.model.AggregatedItem
import org.daldano.androidtv.data.model.AggregatedLibrary

/** The media of every logged-in server together; a server that fails or is slow contributes nothing. */
interface MultiServerRepository {
	/**
	 * Returns one session per saved server, in saved order, each with the client for that server.
	 * The aggregated calls ask each of these sessions.
	 */
	suspend fun getLoggedInServers(): List<ServerUserSession>

	/** Every supported library of every server, by name, ties broken by server name. */
	suspend fun getAggregatedLibraries(): List<AggregatedLibrary>

	/** The newest items of a library, from [serverId] or from every server, newest first. */
	suspend fun getAggregatedLatestItems(parentId: UUID, limit: Int, serverId: UUID? = null): List<AggregatedItem>

	/** The next episodes to watch on every server, newest first. */
	suspend fun getAggregatedNextUpItems(limit: Int): List<AggregatedItem>
}
