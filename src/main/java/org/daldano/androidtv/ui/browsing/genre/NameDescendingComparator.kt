/*
 * Orders genre items by lowercased name, Z to A; "Action" and "action" tie, both after "drama".
 */
package org.daldano.androidtv.ui.browsing.genre

class NameDescendingComparator : Comparator<JellyfinGenreItem> {
	override fun compare(left: JellyfinGenreItem, right: JellyfinGenreItem): Int {
		return comparator.compare(left.name.lowercase(), right.name.lowercase())
	}

	companion object {
		private val comparator = compareByDescending<String> { it }
	}
}
