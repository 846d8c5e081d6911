/*
 * Orders items by name without regard to case, by comparing their lowercased forms; items with no
 * name sort before named ones.
 */
package org.daldano.androidtv.ui.browsing.genre

import java.util.Comparator

import org.daldano.sdk.model.api.BaseItemDto

class GenreBrowseFragmentNameAscComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int = compareValues(
		((o1 as BaseItemDto).name)?.lowercase(),
		((o2 as BaseItemDto).name)?.lowercase()
	)
}
