/*
 * Adds up to two rows of outside suggestions, recommendations and then similar titles, to an
 * item's detail screen. This only happens for movies and series that carry a numeric Tmdb id. The
 * entry point returns at once and does its work in a coroutine tied to the fragment's lifecycle.
 * That coroutine checks the enabled preference, fetches both lists one after the other on the IO
 * dispatcher, then builds the rows on the main thread through addRow.
 */
package org.daldano.androidtv.ui.itemdetail

import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Row
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.daldano.androidtv.R
import org.daldano.androidtv.data.repository.JellyseerrRepository
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.ui.jellyseerr.MediaCardPresenter
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.jvm.JvmStatic

object JellyseerrDetailRowHelper : KoinComponent {

	private const val MAX_ITEMS_PER_ROW = 30
	private val jellyseerrRepository: JellyseerrRepository by inject()

	@JvmStatic
	fun addJellyseerrRows(
		fragment: Fragment,
		adapter: MutableObjectAdapter<Row>,
		baseItem: BaseItemDto,
		startIndex: Int,
	) {
		// A missing or non-numeric Tmdb id returns before anything launches; "abc" fails
		// toIntOrNull, for example.
		val tmdbId = baseItem.providerIds?.get("Tmdb")?.toIntOrNull() ?: return
		// Only movies and series map to a media type. Any other kind returns without adding rows.
		val mediaType = when (baseItem.type) {
			BaseItemKind.MOVIE -> "movie"
			BaseItemKind.SERIES -> "tv"
			else -> return
		}

		fragment.lifecycleScope.launch {
			val prefs = jellyseerrRepository.getPreferences()
			// A null preference set counts as disabled.
			if (prefs?.get(JellyseerrPreferences.enabled) != true) return@launch

			val recsResult = withContext(Dispatchers.IO) {
				// This must run before the first repository request; the similar fetch below
				// relies on it having run here.
				jellyseerrRepository.ensureInitialized()
				if (mediaType == "movie") {
					jellyseerrRepository.getRecommendationsMovies(tmdbId, 1)
				} else {
					jellyseerrRepository.getRecommendationsTv(tmdbId, 1)
				}
			}
			val similarResult = withContext(Dispatchers.IO) {
				if (mediaType == "movie") {
					jellyseerrRepository.getSimilarMovies(tmdbId, 1)
				} else {
					jellyseerrRepository.getSimilarTv(tmdbId, 1)
				}
			}

			// A failed Result or null results gives an empty list, which skips that row. Longer
			// lists are cut to their first 30 items.
			val recs = recsResult.getOrNull()?.results.orEmpty().take(MAX_ITEMS_PER_ROW)
			val similar = similarResult.getOrNull()?.results.orEmpty().take(MAX_ITEMS_PER_ROW)

			withContext(Dispatchers.Main) {
				// The fragment may have been detached during the fetches, and getString needs it
				// attached.
				if (!fragment.isAdded) return@withContext
				// The similar row's header id is startIndex + 1 if the recommendations row was
				// added, otherwise startIndex.
				var headerId = startIndex
				if (recs.isNotEmpty()) {
					addRow(
						adapter,
						recs,
						fragment.getString(R.string.jellyseerr_recommendations),
						headerId,
					)
					headerId++
				}
				if (similar.isNotEmpty()) {
					addRow(
						adapter,
						similar,
						fragment.getString(R.string.jellyseerr_similar),
						headerId,
					)
				}
			}
		}
	}

	private fun addRow(
		rowsAdapter: MutableObjectAdapter<Row>,
		items: List<JellyseerrDiscoverItemDto>,
		headerLabel: String,
		headerId: Int,
	) {
		val rowAdapter = ArrayObjectAdapter(MediaCardPresenter())
		items.forEach { rowAdapter.add(it) }
		val header = HeaderItem(headerId.toLong(), headerLabel)
		rowsAdapter.add(ListRow(header, rowAdapter))
	}
}
