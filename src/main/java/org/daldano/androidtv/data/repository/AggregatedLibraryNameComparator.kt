/*
 * Orders aggregated libraries alphabetically by library name; compareValues puts a null name
 * before any non-null one.
 */
package org.daldano.androidtv.data.repository

import java.util.Comparator
import kotlin.comparisons.compareValues
import org.daldano.androidtv.data.model.AggregatedLibrary

class AggregatedLibraryNameComparator : Comparator<AggregatedLibrary> {
	override fun compare(a: AggregatedLibrary, b: AggregatedLibrary): Int =
		compareValues(a.library.name, b.library.name)
}
