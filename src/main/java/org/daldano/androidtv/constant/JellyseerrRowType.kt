/*
 * Lists the Jellyseerr discover rows, each with the string resource of its title; as a
 * serializable enum it is written by constant name, so renaming or removing a constant breaks
 * values already stored.
 */
package org.daldano.androidtv.constant

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import org.daldano.androidtv.R

/** The discover lists of Jellyseerr, one row each */
@Serializable
enum class JellyseerrRowType(@StringRes val nameRes: Int) {
	TRENDING(R.string.jellyseerr_row_trending),
	POPULAR_MOVIES(R.string.jellyseerr_row_popular_movies),
	POPULAR_SERIES(R.string.jellyseerr_row_popular_series),
	UPCOMING_MOVIES(R.string.jellyseerr_row_upcoming_movies),
	UPCOMING_SERIES(R.string.jellyseerr_row_upcoming_series),
	MOVIE_GENRES(R.string.jellyseerr_row_movie_genres),
	SERIES_GENRES(R.string.jellyseerr_row_series_genres),
}
