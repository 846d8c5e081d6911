/*
 * Orders items by creation date, oldest first; compareValues places items with no creation date
 * before all dated items.
 */
package org.daldano.androidtv.ui.browsing.genre

import java.util.Comparator

import org.daldano.sdk.model.api.BaseItemDto

class GenreBrowseFragmentDateCreatedAscComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int = compareValues(
		(o1 as BaseItemDto).dateCreated,
		(o2 as BaseItemDto).dateCreated
	)
}
