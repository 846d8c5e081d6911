/*
 * Binds CastRowItem values to focusable ImageCardViews in the cast row, taking name, sub text and
 * poster from the item, and clears the image when a card is recycled.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.view.ViewGroup
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import org.daldano.androidtv.constant.ImageType

/** A card of a cast member (CastRowItem): name, character and image. */
class CastRowItemPresenter : Presenter() {
	override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ImageCardView(parent.context).apply { isFocusable = true })

	override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
		val cast = item as CastRowItem
		val card = viewHolder.view as ImageCardView
		card.titleText = cast.getName(card.context)
		card.contentText = cast.getSubText(card.context)
		// The poster's tag is what showImage loads; with no poster the card keeps the grey
		// placeholder.
		card.showImage(cast.getImage(ImageType.POSTER)?.tag)
	}

	override fun onUnbindViewHolder(viewHolder: ViewHolder) {
		(viewHolder.view as ImageCardView).mainImage = null
	}
}
