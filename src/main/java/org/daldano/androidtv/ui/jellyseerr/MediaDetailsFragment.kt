/*
 * Shows a discover title as a rows list: a details row with HD and 4K request buttons, a cast row
 * when there is cast, and a poster loaded last. The title arrives as JSON under
 * ARG_JELLYSEERR_ITEM. onCreate fetches movie or TV details depending on mediaType and builds the
 * rows in lifecycleScope. A request button calls showAdvancedOptionsDialogIfAvailable;
 * loadServerDetailsForAdvancedOptions gathers the matching servers' details, and
 * proceedWithRequest submits the request and reports the result in a toast.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.daldano.androidtv.R
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDetailsDto
import org.daldano.androidtv.data.service.jellyseerr.Seasons
import org.daldano.androidtv.databinding.ViewJellyseerrDetailsRowBinding
import org.daldano.androidtv.ui.navigation.Destinations

/** A Jellyseerr title: its details with the HD and 4K request buttons, then its cast. */
class MediaDetailsFragment : RowsSupportFragment() {
	val viewModel by lazy { JellyseerrViewModelProvider(this, null, FragmentProvider(this), null, null)() as JellyseerrViewModel }
	private val imageLoader by lazy { ImageLoaderProvider(this, null, null)() as ImageLoader }
	private val item by lazy {
		Json.decodeFromString<JellyseerrDiscoverItemDto>(requireArguments().getString(Destinations.ARG_JELLYSEERR_ITEM)!!)
	}
	/**
	 * Any mediaType other than "tv", null included, counts as a movie.
	 */
	private val isMovie get() = item.mediaType != "tv"
	private val rows = ArrayObjectAdapter(
		ClassPresenterSelector()
			.addClassPresenter(DetailsOverviewRow::class.java, DetailsOverviewRowPresenter())
			.addClassPresenter(ListRow::class.java, ListRowPresenter())
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		adapter = rows
		lifecycleScope.launch {
			// Only one of the two details is fetched; a failed fetch gives null, and the row then
			// falls back to the discover item's own fields.
			val movie = if (isMovie) viewModel.getMovieDetails(item.id).getOrNull() else null
			val tv = if (isMovie) null else viewModel.getTvDetails(item.id).getOrNull()
			// The buttons are made once, in the order HD then 4K, and live on the row, so the
			// presenter re-adds the same views on every bind.
			val row = DetailsOverviewRow(item, null, listOf(requestButton(false), requestButton(true)), movie, tv)
			rows.add(row)
			// Cast comes from whichever details loaded; with none, no cast row is added.
			val cast = (movie?.credits ?: tv?.credits)?.cast.orEmpty()
			if (cast.isNotEmpty()) {
				val castAdapter = ArrayObjectAdapter(CastRowItemPresenter()).apply { cast.forEach { add(CastRowItem(it)) } }
				rows.add(ListRow(HeaderItem(getString(R.string.lbl_cast)), castAdapter))
			}
			// Poster order: the movie's, then the show's, then the discover item's; with none the
			// row stays without an image.
			val poster = movie?.posterPath ?: tv?.posterPath ?: item.posterPath ?: return@launch
			val request = ImageRequest.Builder(requireContext()).data("$TMDB_IMAGES/w500$poster").build()
			// A load that yields no image ends here and leaves the row unchanged.
			row.imageDrawable = imageLoader.execute(request).image?.asDrawable(resources) ?: return@launch
			// Row 0 is the details row; notifying it makes the presenter bind again and show the
			// new drawable.
			rows.notifyArrayItemRangeChanged(0, 1)
		}
	}

	private fun requestButton(is4k: Boolean) = Button(requireContext()).apply {
		setText(if (is4k) R.string.jellyseerr_request_4k else R.string.jellyseerr_request_hd)
		setOnClickListener {
			// Passes the server type name that matches isMovie.
			lifecycleScope.launch { showAdvancedOptionsDialogIfAvailable(isMovie, is4k, if (isMovie) "Radarr" else "Sonarr", item) }
		}
	}

	/** The details of the Radarr (movies) or Sonarr (TV) servers whose 4K flag is [is4k]. */
	suspend fun loadServerDetailsForAdvancedOptions(isMovie: Boolean, is4k: Boolean): List<JellyseerrServiceServerDetailsDto> {
		// A failed server list counts as empty.
		val servers = (if (isMovie) viewModel.getRadarrServers() else viewModel.getSonarrServers()).getOrNull().orEmpty()
		// Keeps only servers whose 4K flag matches; servers whose details fail to load are
		// dropped, so the list can be shorter than the servers found, or empty.
		return servers.filter { it.is4k == is4k }.mapNotNull { server ->
			(if (isMovie) viewModel.getRadarrServerDetails(server.id) else viewModel.getSonarrServerDetails(server.id)).getOrNull()
		}
	}

	/** Requests [item] (every season of a show) with the chosen options, and tells whether that worked. */
	fun proceedWithRequest(item: JellyseerrDiscoverItemDto, is4k: Boolean, options: AdvancedRequestOptions) {
		lifecycleScope.launch {
			// Anything other than "tv" is requested as a movie.
			val mediaType = if (item.mediaType == "tv") "tv" else "movie"
			// A show is requested with every season; a movie passes no seasons.
			val result = viewModel.createRequest(item.id, mediaType, if (mediaType == "tv") Seasons.All else null, is4k, options)
			// The fragment may have left while the request ran, and requireContext would throw
			// then, so nothing is shown.
			if (!isAdded) return@launch
			val message = if (result.isSuccess) R.string.jellyseerr_request_submitted else R.string.jellyseerr_request_create_failed
			Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
		}
	}
}

/** The first row of a title's details: title, tagline, overview, poster and the request buttons. */
private class DetailsOverviewRowPresenter : RowPresenter() {
	init {
		headerPresenter = null
		selectEffectEnabled = false
	}

	override fun createRowViewHolder(parent: ViewGroup) =
		ViewHolder(ViewJellyseerrDetailsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

	override fun onBindRowViewHolder(vh: ViewHolder, item: Any) {
		super.onBindRowViewHolder(vh, item)
		val row = item as DetailsOverviewRow
		val binding = ViewJellyseerrDetailsRowBinding.bind(vh.view)
		// Title order: movie details, show details, then the discover item's title and name.
		binding.fdTitle.text = row.movieDetails?.title ?: row.tvDetails?.name ?: row.item.title ?: row.item.name
		binding.fdTagline.text = row.movieDetails?.tagline ?: row.tvDetails?.tagline
		binding.fdSummaryText.text = row.movieDetails?.overview ?: row.tvDetails?.overview ?: row.item.overview
		// Before the poster arrives the drawable is null, which leaves the image view empty.
		binding.mainImage.setImageDrawable(row.imageDrawable)
		// Removes the buttons of an earlier bind before adding them again.
		binding.fdButtonRow.removeAllViews()
		row.actions.forEach { action ->
			(action.parent as? ViewGroup)?.removeView(action)
			binding.fdButtonRow.addView(action)
		}
	}
}
