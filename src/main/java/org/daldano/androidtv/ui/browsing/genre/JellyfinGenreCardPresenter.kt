/*
 * Leanback presenter that inflates fixed-size genre cards and fills each with a genre's name, an
 * optional item count and a backdrop image. onCreateViewHolder sizes a card once, onBindViewHolder
 * fills it for each item, and onUnbindViewHolder clears the image so a reused card does not keep
 * the previous backdrop.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.leanback.widget.Presenter
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import org.daldano.androidtv.R

class JellyfinGenreCardPresenter : Presenter() {
	// Card dimensions in dp
	private val cardWidthDp = 220
	private val cardHeightDp = 110

	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		val cardView = LayoutInflater.from(parent.context)
			.inflate(R.layout.jellyfin_genre_card, parent, false) as CardView

		// Makes the card focusable so D-pad navigation can land on it.
		cardView.isFocusable = true
		cardView.isFocusableInTouchMode = true

		// Set fixed card size
		val density = parent.context.resources.displayMetrics.density
		// Converts dp to pixels, truncating the fraction; at density 2.0 the card becomes 440 x
		// 220 px with 8 px margins.
		val widthPx = (cardWidthDp * density).toInt()
		val heightPx = (cardHeightDp * density).toInt()

		val layoutParams = ViewGroup.MarginLayoutParams(widthPx, heightPx).apply {
			// Add some margin between cards
			val margin = (4 * density).toInt()
			setMargins(margin, margin, margin, margin)
		}
		cardView.layoutParams = layoutParams

		return ViewHolder(cardView)
	}

	override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
		// Any item that is not a JellyfinGenreItem, including null, leaves the card untouched.
		val genreItem = item as? JellyfinGenreItem ?: return
		val cardView = viewHolder.view as CardView

		val context = cardView.context

		// Find views
		val backdropImage = cardView.findViewById<ImageView>(R.id.genre_backdrop)
		val titleText = cardView.findViewById<TextView>(R.id.genre_title)
		val countText = cardView.findViewById<TextView>(R.id.genre_count)

		// Set genre name (always visible)
		titleText.text = genreItem.name

		// Show count only when the genre has items
		if (genreItem.itemCount > 0) {
			countText.visibility = View.VISIBLE
			// The count is passed twice: once to pick the plural form and once as the format
			// argument for the number.
			countText.text = context.resources.getQuantityString(
				R.plurals.genre_item_count,
				genreItem.itemCount,
				genreItem.itemCount
			)
		} else {
			// The visibility is reset in both branches because a reused card may still show the
			// count from an earlier genre.
			countText.visibility = View.GONE
		}

		// Load backdrop image using Coil
		val backdropUrl = genreItem.backdropUrl
		if (!backdropUrl.isNullOrEmpty()) {
			// Coil loads the image into the ImageView asynchronously, showing the default backdrop
			// while loading and if the load fails.
			val imageLoader = SingletonImageLoader.get(backdropImage.context)
			val request = ImageRequest.Builder(backdropImage.context)
				.data(backdropUrl)
				.target(backdropImage)
				.crossfade(true)
				.placeholder(R.drawable.default_genre_backdrop)
				.error(R.drawable.default_genre_backdrop)
				.build()
			imageLoader.enqueue(request)
		} else {
			// Use default backdrop if no image available
			backdropImage.setImageResource(R.drawable.default_genre_backdrop)

		}
	}

	override fun onUnbindViewHolder(viewHolder: ViewHolder) {
		val cardView = viewHolder.view as CardView
		cardView.findViewById<ImageView>(R.id.genre_backdrop).apply {
			setImageDrawable(null)
		}
	}
}
