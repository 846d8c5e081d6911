package org.daldano.androidtv.ui.search

import kotlinx.coroutines.CancellationException
import org.daldano.androidtv.data.repository.ServerUserSession
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import timber.log.Timber

/**
 * Search a single server, returning items with their serverId set.
 */
internal suspend fun SearchRepositoryImpl.searchServerResults(session: ServerUserSession, searchTerm: String, itemTypes: Collection<BaseItemKind>): List<BaseItemDto> {
	return try {
		// Tag each result with this session's server id.
		searchOnServer(session.apiClient, searchTerm, itemTypes).map { it.withServerId(session.server.id) }
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		// Any other failure is logged and becomes an empty list instead of an exception.
		Timber.e(e, "SearchRepository: Failed to search server ${session.server.name}")
		emptyList()
	}
}
