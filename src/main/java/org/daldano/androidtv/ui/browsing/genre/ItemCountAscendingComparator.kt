/*
 * Orders genre items by item count, smallest first; ties return 0 and keep stable-sort order.
 */
package org.daldano.androidtv.ui.browsing.genre

class ItemCountAscendingComparator : Comparator<JellyfinGenreItem> {
	override fun compare(left: JellyfinGenreItem, right: JellyfinGenreItem): Int {
		return comparator.compare(left.itemCount, right.itemCount)
	}

	companion object {
		private val comparator = compareBy<Int> { it }
	}
}
