/*
 * Searches one or all logged-in servers at the same time. search runs searchServerResults for each
 * session concurrently inside coroutineScope and joins the lists in session order; a failure in
 * any server's search cancels the others and is thrown from search. searchOnServer splits the
 * types, sending persons to the persons request and every other kind to the items request, each
 * capped at SEARCH_LIMIT results.
 */
package org.daldano.androidtv.ui.search

import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.data.repository.MultiServerRepository
import org.daldano.androidtv.util.sdk.compat.JavaCompat
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.request.GetItemsRequest
import org.daldano.sdk.model.api.request.GetPersonsRequest

class SearchRepositoryImpl(private val multiServerRepository: MultiServerRepository) : SearchRepository {
	override suspend fun search(searchTerm: String, itemTypes: Collection<BaseItemKind>, allServers: Boolean) = coroutineScope {
		// With allServers false only the first logged-in session is searched.
		val sessions = multiServerRepository.getLoggedInServers().let { if (allServers) it else it.take(1) }
		sessions.map { async { searchServerResults(it, searchTerm, itemTypes) } }.awaitAll().flatten()
	}

	suspend fun searchOnServer(apiClient: ApiClient, searchTerm: String, itemTypes: Collection<BaseItemKind>): List<BaseItemDto> {
		// {MOVIE, PERSON} queries items for MOVIE and also queries persons; {PERSON} alone skips
		// the items request entirely.
		val types = itemTypes - BaseItemKind.PERSON
		val items = if (types.isEmpty()) emptyList() else apiClient.searchOnServerItems(GetItemsRequest(
			searchTerm = searchTerm,
			includeItemTypes = types,
			recursive = true,
			limit = SEARCH_LIMIT,
			fields = ItemRepository.itemFields,
		)).content.items
		val persons = if (BaseItemKind.PERSON !in itemTypes) emptyList()
		else apiClient.searchOnServerPersons(GetPersonsRequest(searchTerm = searchTerm, limit = SEARCH_LIMIT)).content.items
		// Items come first, then persons.
		return items + persons
	}

	private companion object {
		const val SEARCH_LIMIT = 50
	}
}

/**
 * The server id is passed on as a string.
 */
fun BaseItemDto.withServerId(serverId: UUID): BaseItemDto = JavaCompat.copyWithServerId(this, serverId.toString())
