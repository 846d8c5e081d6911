/*
 * Orders items by critic rating from highest to lowest by swapping the operands, with a missing
 * rating ranking the same as a rating of 0.
 */
package org.daldano.androidtv.ui.browsing.genre

import java.util.Comparator

import org.daldano.sdk.model.api.BaseItemDto

class GenreBrowseFragmentCriticRatingDescComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int = compareValues(
		((o2 as BaseItemDto).criticRating ?: 0f),
		((o1 as BaseItemDto).criticRating ?: 0f)
	)
}
