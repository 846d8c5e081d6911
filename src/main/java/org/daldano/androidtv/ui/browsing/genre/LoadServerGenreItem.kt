/*
 * Builds a genre item through the given session's API client, tagging it with that session's
 * server id.
 */
package org.daldano.androidtv.ui.browsing.genre

import org.daldano.androidtv.data.repository.ServerUserSession
import org.daldano.sdk.model.api.BaseItemDto

internal suspend fun GenresGridFragment.loadServerGenreItem(
	genre: BaseItemDto,
	session: ServerUserSession
) = createGenreItem(genre, session.apiClient, session.server.id)
