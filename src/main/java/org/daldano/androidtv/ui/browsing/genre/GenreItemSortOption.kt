/*
 * Pairs a display label with a server sort field and direction.
 */
package org.daldano.androidtv.ui.browsing.genre

import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.SortOrder

data class GenreItemSortOption(
	val name: String,
	val sortBy: ItemSortBy,
	val sortOrder: SortOrder,
)
