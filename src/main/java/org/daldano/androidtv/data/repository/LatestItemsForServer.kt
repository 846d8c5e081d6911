/*
 * Fetches one server's latest media under a library parent and wraps each result with that server,
 * its session user and its API client. The request groups items, asks for one image per type and
 * is capped at perServerLimit.
 */
package org.daldano.androidtv.data.repository

import java.util.UUID
import org.daldano.androidtv.data.model.AggregatedItem
import org.daldano.sdk.api.client.extensions.userLibraryApi
import org.daldano.sdk.model.api.request.GetLatestMediaRequest
import timber.log.Timber

internal suspend fun latestItemsForServer(
	parentId: UUID,
	perServerLimit: Int,
	session: ServerUserSession,
	impl: MultiServerRepositoryImpl,
): List<AggregatedItem> {
	val req = GetLatestMediaRequest(
		parentId = parentId,
		fields = ItemRepository.itemFields,
		imageTypeLimit = 1,
		limit = perServerLimit,
		groupItems = true,
	)
	
	// The delegated property yields the response body; request failures are not caught here and
	// reach the caller, such as the timeout wrapper.
	val response by session.apiClient.userLibraryApi.getLatestMedia(req)
	Timber.d("MultiServerRepository: Got ${response.size} latest items from ${session.server.name}")
	
	// The result of withServerId, not the raw item, goes into both the log line and the wrapper.
	return response.map { item ->
		val itemWithServer = impl.withServerId(item, session.server.id)
		Timber.d("MultiServerRepository: Latest item ${itemWithServer.id} from ${session.server.name} has serverId=${itemWithServer.serverId}")
		AggregatedItem(itemWithServer, session.server, session.userId, session.apiClient)
	}
}
