/*
 * Runs the latest-items fetch for one server under SERVER_TIMEOUT and turns a timeout, an HTTP 5xx
 * or any other caught Exception into an empty list, so one failing server only drops its own
 * items.
 */
package org.daldano.androidtv.data.repository

import java.util.UUID
import kotlinx.coroutines.withTimeoutOrNull
import org.daldano.androidtv.data.model.AggregatedItem
import org.daldano.sdk.api.client.exception.InvalidStatusException
import timber.log.Timber

internal suspend fun latestItemsForServerWithTimeout(
	session: ServerUserSession,
	parentId: UUID,
	perServerLimit: Int,
	impl: MultiServerRepositoryImpl,
): List<AggregatedItem> {
	return try {
		withTimeoutOrNull(MultiServerRepositoryImpl.SERVER_TIMEOUT) {
			latestItemsForServer(parentId, perServerLimit, session, impl)
		} ?: run {
			Timber.w("MultiServerRepository: Timeout getting latest items from ${session.server.name}")
			emptyList()
		}
	} catch (e: Exception) {
		when {
			// 5xx responses are treated as a temporary outage of that server
			e is InvalidStatusException && e.status in 500..599 -> {
				Timber.w("MultiServerRepository: Server ${session.server.name} temporarily unavailable (HTTP ${e.status})")
				emptyList()
			}
			else -> {
				Timber.e(e, "MultiServerRepository: Error getting latest items from ${session.server.name}")
				emptyList()
			}
		}
	}
}
