/*
 * Orders items by premiere date, latest first, by swapping the operands, so items without a
 * premiere date come after dated ones.
 */
package org.daldano.androidtv.ui.browsing.genre

import java.util.Comparator

import org.daldano.sdk.model.api.BaseItemDto

class GenreBrowseFragmentPremiereDateDescComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int = compareValues(
		(o2 as BaseItemDto).premiereDate,
		(o1 as BaseItemDto).premiereDate
	)
}
