package org.daldano.androidtv.ui.browsing.genre

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.VerticalGridView

/** Shows the cards of [adapter] in a grid filling this container; [onFocus] gets the focused card's item and position. */
internal fun FrameLayout.showCardGrid(
	adapter: ObjectAdapter,
	columns: Int,
	onFocus: (item: Any, position: Int) -> Unit,
	onClick: (item: Any) -> Unit,
) = VerticalGridView(context).also { grid ->
	grid.setNumColumns(columns)
	// Listeners are set on every bind, so a recycled view always reports the item it holds now.
	// The position passed to onFocus is bindingAdapterPosition, which is -1 when the holder is not
	// bound.
	grid.adapter = object : ItemBridgeAdapter(adapter) {
		override fun onBind(viewHolder: ViewHolder) {
			viewHolder.itemView.setOnClickListener { onClick(viewHolder.item) }
			viewHolder.itemView.setOnFocusChangeListener { _, hasFocus ->
				if (hasFocus) onFocus(viewHolder.item, viewHolder.bindingAdapterPosition)
			}
		}
	}
	// Whatever the container held is removed first, so calling this again leaves exactly one grid.
	removeAllViews()
	addView(grid, MATCH_PARENT, MATCH_PARENT)
}
