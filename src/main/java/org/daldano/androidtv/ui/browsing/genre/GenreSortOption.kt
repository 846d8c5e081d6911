/*
 * Genre sort choices, each a label resource plus an optional server sort field.
 */
package org.daldano.androidtv.ui.browsing.genre

import androidx.annotation.StringRes
import org.daldano.androidtv.R
import org.daldano.sdk.model.api.ItemSortBy

enum class GenreSortOption(
	@StringRes val labelResId: Int,
	val sortBy: ItemSortBy?,
) {
	/**
	 * Both name options use SORT_NAME, so callers tell the direction by the constant.
	 */
	NAME_ASC(R.string.sort_a_z, ItemSortBy.SORT_NAME),
	NAME_DESC(R.string.sort_z_a, ItemSortBy.SORT_NAME),
	/**
	 * Null sortBy: count order has no ItemSortBy here.
	 */
	MOST_ITEMS(R.string.sort_most_items, null),
	LEAST_ITEMS(R.string.sort_least_items, null),
	RANDOM(R.string.sort_random, ItemSortBy.RANDOM),
}
