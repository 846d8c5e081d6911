/*
 * Orders genre items by lowercased name, A to Z, so case is ignored: "action" precedes "Drama".
 */
package org.daldano.androidtv.ui.browsing.genre

class NameAscendingComparator : Comparator<JellyfinGenreItem> {
	override fun compare(left: JellyfinGenreItem, right: JellyfinGenreItem): Int {
		return comparator.compare(left.name.lowercase(), right.name.lowercase())
	}

	companion object {
		private val comparator = compareBy<String> { it }
	}
}
