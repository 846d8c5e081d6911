/*
 * Fetches up to perServerLimit next-up items from one server and wraps each, tagged with the
 * server id, with that server, user and API client.
 */
package org.daldano.androidtv.data.repository

import org.daldano.androidtv.data.model.AggregatedItem
import org.daldano.sdk.api.client.extensions.tvShowsApi
import org.daldano.sdk.model.api.request.GetNextUpRequest

internal suspend fun nextUpItemsForServer(
	perServerLimit: Int,
	session: ServerUserSession,
	impl: MultiServerRepositoryImpl,
): List<AggregatedItem> {
	val req = GetNextUpRequest(
		limit = perServerLimit,
		fields = ItemRepository.itemFields,
		imageTypeLimit = 1,
	)
	val response by session.apiClient.tvShowsApi.getNextUp(req)
	// A null items field becomes an empty list; request errors are not caught here.
	return response.items.orEmpty().map { item ->
		val itemWithServer = impl.withServerId(item, session.server.id)
		AggregatedItem(itemWithServer, session.server, session.userId, session.apiClient)
	}
}
