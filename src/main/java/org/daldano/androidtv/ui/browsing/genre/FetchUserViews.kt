/*
 * Asks the session's API client for the user's views and returns the unwrapped response content.
 */
package org.daldano.androidtv.ui.browsing.genre

import org.daldano.androidtv.data.repository.ServerUserSession
import org.daldano.sdk.api.client.extensions.userViewsApi
import org.daldano.sdk.model.api.BaseItemDtoQueryResult

internal suspend fun ServerUserSession.fetchUserViews(): BaseItemDtoQueryResult =
	apiClient.userViewsApi.getUserViews().content
