/*
 * Runs one server's item fetch under a ten-second limit, logging a warning and returning an empty
 * list on timeout.
 */
package org.daldano.androidtv.ui.home.mediabar

import kotlinx.coroutines.withTimeoutOrNull
import org.daldano.androidtv.data.repository.ServerUserSession
import timber.log.Timber

suspend fun MediaBarSlideshowViewModel.fetchWithTimeout(
    contentType: String,
    session: ServerUserSession,
    itemsPerServer: Int
): List<MediaBarSlideshowViewModel.ItemWithApiClient> {
    // withTimeoutOrNull cancels the fetch after 10,000 ms and yields null; exceptions thrown by
    // the fetch itself are not caught here and reach the caller.
    val result = withTimeoutOrNull(10_000L) {
        fetchServerItems(contentType, session, itemsPerServer)
    }

    // A server that does not answer in time contributes no items
    if (result == null) {
        Timber.w("MediaBar refresh: Timeout fetching from server ${session.server.name}")
        return emptyList()
    }

    return result
}
