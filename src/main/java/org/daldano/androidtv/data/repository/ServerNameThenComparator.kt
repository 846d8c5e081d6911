/*
 * Wraps another library comparator and falls back to server name only on a tie, so libraries the
 * inner comparator ranks equal are ordered by server.
 */
package org.daldano.androidtv.data.repository

import java.util.Comparator
import kotlin.comparisons.compareValues
import org.daldano.androidtv.data.model.AggregatedLibrary

class ServerNameThenComparator(
	private val comparator: Comparator<AggregatedLibrary>,
) : Comparator<AggregatedLibrary> {
	override fun compare(a: AggregatedLibrary, b: AggregatedLibrary): Int {
		val naturalComparison = comparator.compare(a, b)
		if (naturalComparison != 0) return naturalComparison
		return compareValues(a.server.name, b.server.name)
	}
}
