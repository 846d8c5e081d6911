/*
 * Orders items by name in reverse without regard to case; swapping the operands puts items with no
 * name after all named ones.
 */
package org.daldano.androidtv.ui.browsing.genre

import java.util.Comparator

import org.daldano.sdk.model.api.BaseItemDto

class GenreBrowseFragmentNameDescComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int = compareValues(
		((o2 as BaseItemDto).name)?.lowercase(),
		((o1 as BaseItemDto).name)?.lowercase()
	)
}
