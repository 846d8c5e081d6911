/*
 * Orders items by creation date, newest first, by swapping the operands, so items with no creation
 * date end up after all dated ones.
 */
package org.daldano.androidtv.ui.browsing.genre

import java.util.Comparator

import org.daldano.sdk.model.api.BaseItemDto

class GenreBrowseFragmentDateCreatedDescComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int = compareValues(
		(o2 as BaseItemDto).dateCreated,
		(o1 as BaseItemDto).dateCreated
	)
}
