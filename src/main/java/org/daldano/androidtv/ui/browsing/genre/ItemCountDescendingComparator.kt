/*
 * Orders genre items by item count, largest first: counts 12 and 3 compare negative, putting 12
 * ahead.
 */
package org.daldano.androidtv.ui.browsing.genre

class ItemCountDescendingComparator : Comparator<JellyfinGenreItem> {
	override fun compare(left: JellyfinGenreItem, right: JellyfinGenreItem): Int {
		return comparator.compare(left.itemCount, right.itemCount)
	}

	companion object {
		private val comparator = compareByDescending<Int> { it }
	}
}
