/*
 * Carries one discover item with its optional movie or TV details, action views and artwork for a
 * Leanback details row.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.graphics.drawable.Drawable
import android.view.View
import androidx.leanback.widget.Row
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrMovieDetailsDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrTvDetailsDto

class DetailsOverviewRow(
	val item: JellyseerrDiscoverItemDto,
	var imageDrawable: Drawable? = null,
	val actions: List<View> = emptyList(),
	val movieDetails: JellyseerrMovieDetailsDto? = null,
	val tvDetails: JellyseerrTvDetailsDto? = null,
) : Row()
