/*
 * Builds the home screen in two steps. onCreateView shows the seasonal overlay chosen in the
 * preferences, and places the toolbar at the top or in a left sidebar. onViewCreated follows the
 * media bar's state and playback index to show the current slide. It also fills a child rows
 * fragment with next-up and latest-item rows in the configured section order. The rows load
 * asynchronously and appear as each fetch completes. onResume and onPause tell the media bar
 * whether the screen is in front.
 */
package org.daldano.androidtv.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.lifecycle.lifecycleScope
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.HomeSectionType
import org.daldano.androidtv.data.model.AggregatedItem
import org.daldano.androidtv.data.repository.MultiServerRepository
import org.daldano.androidtv.data.service.itemImageUrl
import org.daldano.androidtv.databinding.FragmentHomeBinding
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.preference.constant.NavbarPosition
import org.daldano.androidtv.ui.home.mediabar.MediaBarSlideItem
import org.daldano.androidtv.ui.home.mediabar.MediaBarSlideshowViewModel
import org.daldano.androidtv.ui.home.mediabar.MediaBarState
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.shared.toolbar.MainToolbar
import org.daldano.androidtv.ui.shared.toolbar.MainToolbarActiveButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The home screen: the toolbar, the media bar's current slide and rows of next-up and latest items. */
class HomeFragment : Fragment() {
	private val userPreferences by inject<UserPreferences>()
	private val userSettingPreferences by inject<UserSettingPreferences>()
	private val multiServerRepository by inject<MultiServerRepository>()
	private val itemLauncher by inject<ItemLauncher>()
	internal val mediaBar by viewModel<MediaBarSlideshowViewModel>()
	private var binding: FragmentHomeBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }
		// An unknown or empty setting matches no overlay, so every overlay stays hidden.
		when (userPreferences[UserPreferences.seasonalSurprise]) {
			"halloween" -> binding.halloweenView
			"spring" -> binding.petalfallView
			"summer" -> binding.summerView
			"winter" -> binding.snowfallView
			"fall" -> binding.leaffallView
			else -> null
		}?.isVisible = true

		// A left navbar shows the sidebar and hides the top toolbar actions. The toolbar is then
		// composed into the visible one.
		val sidebar = userPreferences[UserPreferences.navbarPosition] == NavbarPosition.LEFT
		binding.leftSidebar.isVisible = sidebar
		binding.toolbarActions.isVisible = !sidebar
		(if (sidebar) binding.sidebar else binding.toolbar).setContent { MainToolbar(MainToolbarActiveButton.Home, sidebar) }
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewLifecycleOwner.lifecycleScope.launch {
			// The slide is null unless the state is Ready and the playback index falls within its
			// items. distinctUntilChanged keeps the same slide from being reloaded.
			combine(mediaBar.state, mediaBar.playbackState) { state, playback ->
				(state as? MediaBarState.Ready)?.items?.getOrNull(playback.currentIndex)
			}.distinctUntilChanged().collect(::showSlide)
		}

		val rows = RowsSupportFragment()
		// commitNow attaches the rows fragment immediately, so it can be configured on the next
		// lines.
		childFragmentManager.beginTransaction().replace(R.id.rowsFragment, rows).commitNow()
		// The selected row's cards sit below its title, which stays in view
		rows.setAlignment((32 * resources.displayMetrics.density).toInt())
		// The adapter starts empty. loadRows adds rows to it as the data arrives.
		rows.adapter = ArrayObjectAdapter(ListRowPresenter()).also { loadRows(it) }
		// Only aggregated items are launched, because those are what the rows contain.
		rows.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
			if (item is AggregatedItem) itemLauncher.launch(item.item)
		}
	}

	override fun onResume() {
		super.onResume()
		// The media bar is told the screen is in front while it is resumed.
		mediaBar.setFocused(true)
	}

	override fun onPause() {
		mediaBar.setFocused(false)
		super.onPause()
	}

	override fun onDestroyView() {
		// Clearing the binding makes showSlide ignore slides that arrive after the view is gone.
		binding = null
		super.onDestroyView()
	}

	/**
	 * A null slide clears the title, the summary and both images.
	 */
	private fun showSlide(slide: MediaBarSlideItem?) {
		val binding = binding ?: return
		binding.title.text = slide?.title
		binding.summary.text = slide?.overview
		loadImage(binding.backgroundImage, slide?.backdropUrl)
		loadImage(binding.logo, slide?.logoUrl)
		// The backdrop fades in from transparent over the configured duration, which is 500 ms by
		// default.
		binding.backgroundImage.alpha = 0f
		binding.backgroundImage.animate().alpha(1f).setDuration(mediaBar.config.fadeTransitionDurationMs.toLong())
	}

	// The home sections in their configured order: next up, and the latest items of each library of each server.
	private fun loadRows(adapter: ArrayObjectAdapter) = viewLifecycleOwner.lifecycleScope.launch {
		// Only enabled sections are built, in ascending configured order. Section types other than
		// these two add nothing.
		userSettingPreferences.homeSectionsConfig.filter { it.enabled }.sortedBy { it.order }.forEach { section ->
			when (section.type) {
				// Each row holds at most ROW_LIMIT items.
				HomeSectionType.NEXT_UP -> addRow(adapter, getString(R.string.lbl_next_up), multiServerRepository.getAggregatedNextUpItems(ROW_LIMIT))
				HomeSectionType.LATEST_MEDIA -> {
					val libraries = multiServerRepository.getAggregatedLibraries()
					// The server name is appended to a library's title only when the libraries
					// come from more than one server, e.g. "Movies (Den)".
					val severalServers = libraries.distinctBy { it.server.id }.size > 1
					libraries.forEach { lib ->
						val name = if (severalServers) "${lib.library.name} (${lib.server.name})" else lib.library.name
						addRow(adapter, getString(R.string.lbl_latest_in, name),
							multiServerRepository.getAggregatedLatestItems(lib.library.id, ROW_LIMIT, lib.server.id))
					}
				}
				else -> Unit
			}
		}
	}

	/**
	 * An empty result adds no row, so the sections without items do not appear.
	 */
	private fun addRow(adapter: ArrayObjectAdapter, title: String, items: List<AggregatedItem>) {
		if (items.isNotEmpty()) adapter.add(ListRow(HeaderItem(title), ArrayObjectAdapter(ItemCardPresenter()).apply { addAll(0, items) }))
	}

	private class ItemCardPresenter : Presenter() {
		override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ImageCardView(parent.context).apply {
			isFocusable = true
			// The main image is set to 150×225 pixels.
			setMainImageDimensions(150, 225)
		})

		override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
			val aggregated = item as AggregatedItem
			val card = viewHolder.view as ImageCardView
			card.titleText = aggregated.item.name
			card.contentText = aggregated.item.seriesName ?: aggregated.item.productionYear?.toString()
			// The image URL is built with the item's own client, so each item's image comes from
			// its own server.
			loadImage(card.mainImageView, aggregated.apiClient.itemImageUrl(aggregated.item.id, "Primary"))
		}

		/**
		 * Clearing the image on unbind keeps a recycled card from showing the previous item's
		 * image.
		 */
		override fun onUnbindViewHolder(viewHolder: ViewHolder) {
			(viewHolder.view as ImageCardView).mainImage = null
		}
	}

	companion object {
		/**
		 * This is the maximum number of items fetched per row.
		 */
		private const val ROW_LIMIT = 20

		private fun loadImage(view: ImageView, url: String?) {
			// A null URL clears the view, so the previous image does not linger.
			if (url == null) return view.setImageDrawable(null)
			SingletonImageLoader.get(view.context).enqueue(ImageRequest.Builder(view.context).data(url).target(view).build())
		}
	}
}
