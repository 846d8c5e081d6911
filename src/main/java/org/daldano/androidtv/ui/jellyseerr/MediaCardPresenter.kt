/*
 * Draws discover titles as poster cards and holds the card helpers that the package's presenters
 * share. showImage fixes the image size at 200×300 and paints a dark grey placeholder before any
 * load starts, so a card with no URL or a slow load still has its full size. MediaCardPresenter
 * sets the title and poster and a click that opens the title's details; its navigation repository
 * comes from Koin.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import coil3.load
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The base of poster URLs: a size segment and the poster path are appended, e.g. "/w342" +
 * "/abc.jpg".
 */
internal const val TMDB_IMAGES = "https://image.tmdb.org/t/p"
internal const val CARD_WIDTH = 200
internal const val CARD_HEIGHT = 300

/** Shows the cards of a row (ImageCardView): their image, or a grey placeholder while it has none. */
internal fun ImageCardView.showImage(url: String?) {
	setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT)
	mainImageView.setImageDrawable(ColorDrawable(Color.DKGRAY))
	if (url != null) mainImageView.load(url)
}

/** A card of a Jellyseerr title (its title and poster); selecting it opens the title's details. */
class MediaCardPresenter : Presenter(), KoinComponent {
	private val navigationRepository: NavigationRepository by inject()

	override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ImageCardView(parent.context).apply {
		isFocusable = true
		isFocusableInTouchMode = true
	})

	override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
		val media = item as JellyseerrDiscoverItemDto
		val card = viewHolder.view as ImageCardView
		// Movies carry title and shows carry name, so the first non-null one is used.
		card.titleText = media.title ?: media.name
		card.showImage(media.posterPath?.let { "$TMDB_IMAGES/w342$it" })
		// Set again on each bind, so a recycled card opens the title it now shows.
		card.setOnClickListener { navigationRepository.navigate(Destinations.mediaDetails(media)) }
	}

	/**
	 * Clears the image so a recycled card doesn't briefly show the previous poster.
	 */
	override fun onUnbindViewHolder(viewHolder: ViewHolder) {
		(viewHolder.view as ImageCardView).mainImage = null
	}
}
