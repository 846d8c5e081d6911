/*
 * Orders items by community rating from lowest to highest, with a missing rating counted as 0; any
 * element that is not a BaseItemDto throws ClassCastException.
 */
package org.daldano.androidtv.ui.browsing.genre

import java.util.Comparator

import org.daldano.sdk.model.api.BaseItemDto

class GenreBrowseFragmentCommunityRatingAscComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int = compareValues(
		((o1 as BaseItemDto).communityRating ?: 0f),
		((o2 as BaseItemDto).communityRating ?: 0f)
	)
}
