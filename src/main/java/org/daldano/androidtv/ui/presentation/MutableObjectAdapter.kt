package org.daldano.androidtv.ui.presentation

import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.PresenterSelector

/** A leanback adapter over a list that items are added to, telling its views of each addition. */
class MutableObjectAdapter<T : Any>(presenterSelector: PresenterSelector) : ObjectAdapter(presenterSelector) {
	private val items = mutableListOf<T>()

	override fun size() = items.size

	override fun get(position: Int): Any = items[position]

	fun add(item: T) {
		items.add(item)
		// The new item sits at the last index, so views insert one row there, e.g. at position 2
		// for a third item.
		notifyItemRangeInserted(items.lastIndex, 1)
	}
}
