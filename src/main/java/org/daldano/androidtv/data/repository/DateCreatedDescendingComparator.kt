/*
 * Orders aggregated items newest first by creation date; swapping the arguments to compareValues
 * also puts null dates last.
 */
package org.daldano.androidtv.data.repository

import java.util.Comparator
import kotlin.comparisons.compareValues
import org.daldano.androidtv.data.model.AggregatedItem

class DateCreatedDescendingComparator : Comparator<AggregatedItem> {
	override fun compare(a: AggregatedItem, b: AggregatedItem): Int =
		compareValues(b.item.dateCreated, a.item.dateCreated)
}
