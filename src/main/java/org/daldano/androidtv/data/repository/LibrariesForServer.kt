/*
 * Loads one server's user views and keeps those whose collection type the user views repository
 * supports; a null item list yields empty.
 */
package org.daldano.androidtv.data.repository

import org.daldano.sdk.api.client.extensions.userViewsApi
import org.daldano.sdk.model.api.BaseItemDto

internal suspend fun librariesForServer(
	session: ServerUserSession,
	impl: MultiServerRepositoryImpl,
): List<BaseItemDto> {
	val response by session.apiClient.userViewsApi.getUserViews()
	return response.items.orEmpty().filter { impl.userViewsRepository.isSupported(it.collectionType) }
}
