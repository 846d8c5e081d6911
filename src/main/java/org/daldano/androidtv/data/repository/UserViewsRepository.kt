package org.daldano.androidtv.data.repository

import org.daldano.sdk.model.api.CollectionType

/** Decides which user views (libraries) the app can browse. */
class UserViewsRepository {
	/**
	 * A view with no collection type is not browsable either.
	 */
	fun isSupported(collectionType: CollectionType?): Boolean =
		collectionType != null && collectionType !in unsupported

	private companion object {
		val unsupported = setOf(CollectionType.BOOKS, CollectionType.PLAYLISTS)
	}
}
