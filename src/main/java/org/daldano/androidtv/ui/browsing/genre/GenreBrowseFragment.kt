/*
 * Lists the movies and shows of one genre in a five-column card grid and lets the user re-sort or
 * shuffle them. The genre, library and server come from the fragment arguments. Without a server
 * the items of every logged-in server are fetched once and sorted here. With a server, pages are
 * fetched from its client, and the next page is loaded when focus reaches the last row. The
 * functions load, reload and loadNextPage share itemAdapter, currentPage, totalCount and the
 * loading flag. That flag keeps a second fetch from starting while one is still running.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.data.service.itemBackdropUrl
import org.daldano.androidtv.databinding.HorizontalGridBrowseBinding
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.shared.toolbar.executeGenreShuffle
import org.daldano.androidtv.ui.shuffle.executeShuffle
import org.daldano.androidtv.util.sdk.compat.JavaCompat
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.CollectionType
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.SortOrder
import timber.log.Timber

/**
 * The movies and shows of one genre: from every logged-in server (each server's first page, sorted here), or paged
 * from one library of one server. An item opens its details; shuffle opens a random one of this genre.
 */
class GenreBrowseFragment : Fragment() {
	/**
	 * Each dependency is resolved lazily, on its first use.
	 */
	private val multiServerRepository by lazy(MultiServerRepositoryProvider(this, null, null))
	private val apiClientFactory by lazy(ApiClientFactoryProvider(this, null, null))
	private val navigationRepository by lazy(NavigationRepositoryProvider(this, null, null))
	private val itemLauncher by lazy(ItemLauncherProvider(this, null, null))
	private val backgroundService by lazy(BackgroundServiceProvider(this, null, null))
	private val userPreferences by lazy(UserPreferencesProvider(this, null, null))
	private val currentApiClient by lazy(ApiClientProvider(this, null, null))

	/**
	 * The genre name is required: a missing argument throws on first access.
	 */
	internal val genreName by lazy { requireArguments().getString(Destinations.ARG_GENRE_NAME)!! }
	/**
	 * This is null when no library was passed. A malformed UUID string throws.
	 */
	internal val parentId by lazy { requireArguments().getString(Destinations.ARG_LIBRARY_ID)?.let(UUID::fromString) }
	private val serverId by lazy { requireArguments().getString(Destinations.ARG_SERVER_ID)?.let(UUID::fromString) }
	private val collectionType by lazy { requireArguments().getString(Destinations.ARG_COLLECTION_TYPE)?.let(CollectionType::valueOf) }
	/**
	 * The passed server's client is used when a server id is given, otherwise the current one.
	 * This choice is what puts the fragment in single-server mode.
	 */
	private val client by lazy { serverId?.let(apiClientFactory::getApiClientForServer) ?: currentApiClient }

	/**
	 * This is set in onViewCreated only if still unset, so a chosen sort survives the view being
	 * recreated while the fragment instance lives.
	 */
	internal lateinit var currentSortOption: GenreItemSortOption
	internal var startLetter: String? = null
	var pageSize = 50
	/**
	 * The counter is reset by reload and incremented after each finished load, including one that
	 * failed.
	 */
	internal var currentPage = 0
	/**
	 * In single-server mode this is the server's total record count. With all servers it is the
	 * number of items fetched, so paging never continues.
	 */
	private var totalCount = 0
	/**
	 * This is true while a load coroutine runs. load returns at once when it is set.
	 */
	private var loading = false
	/**
	 * The binding is non-null only between onCreateView and onDestroyView.
	 */
	private var binding: HorizontalGridBrowseBinding? = null
	internal val itemAdapter = ArrayObjectAdapter(ItemCardPresenter())

	/**
	 * The first option (A–Z) is the default. Every option except A–Z sorts descending. The list is
	 * built lazily because getString needs an attached context.
	 */
	private val sortOptions by lazy {
		listOf(
			GenreItemSortOption(getString(R.string.sort_a_z), ItemSortBy.SORT_NAME, SortOrder.ASCENDING),
			GenreItemSortOption(getString(R.string.sort_z_a), ItemSortBy.SORT_NAME, SortOrder.DESCENDING),
			GenreItemSortOption(getString(R.string.lbl_community_rating), ItemSortBy.COMMUNITY_RATING, SortOrder.DESCENDING),
			GenreItemSortOption(getString(R.string.lbl_critic_rating), ItemSortBy.CRITIC_RATING, SortOrder.DESCENDING),
			GenreItemSortOption(getString(R.string.lbl_date_added), ItemSortBy.DATE_CREATED, SortOrder.DESCENDING),
			GenreItemSortOption(getString(R.string.lbl_premier_date), ItemSortBy.PREMIERE_DATE, SortOrder.DESCENDING),
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		HorizontalGridBrowseBinding.inflate(inflater, container, false).also { binding = it }.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = binding!!
		// The default sort is applied only once per fragment instance.
		if (!::currentSortOption.isInitialized) currentSortOption = sortOptions.first()
		binding.title.text = genreName
		// Example: at density 2 the margin is 48 px, so the sides get 96 px and the top gets 48
		// px.
		val margin = (24 * resources.displayMetrics.density).toInt()
		binding.root.setPadding(2 * margin, margin, 2 * margin, 0)
		listOf(binding.statusText, binding.counter).forEach { it.setPadding(margin, 0, 0, 0) }
		binding.toolBar.addView(Button(requireContext()).apply {
			setText(R.string.lbl_sort_by)
			setOnClickListener { chooseSort() }
		})
		binding.toolBar.addView(Button(requireContext()).apply {
			setText(R.string.lbl_shuffle_all)
			setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { shuffle() } }
		})
		// The cards in the grid are focused and clicked through the shared itemAdapter.
		binding.rowsFragment.showCardGrid(itemAdapter, COLUMNS,
			onFocus = { item, position ->
				item as BaseItemDto
				val itemClient = item.serverId?.let { apiClientFactory.getApiClientForServer(UUID.fromString(it)) } ?: client
				backgroundService.setBackground(itemClient.itemBackdropUrl(item.id))
				// Posted: focus can move while the grid lays out, when its adapter must not change
				if (position >= itemAdapter.size() - COLUMNS) view.post(::loadNextPage)
			},
			onClick = { itemLauncher.launch(it as BaseItemDto) },
		)
		// The first load clears the adapter and starts from page 0.
		reload()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the binding makes load skip work, and makes pending coroutines skip view
		// updates, once the view is gone.
		binding = null
	}

	/**
	 * The page is reset and the adapter emptied before loading, so a new sort replaces the items
	 * instead of appending to them.
	 */
	private fun reload() {
		currentPage = 0
		itemAdapter.clear()
		load()
	}

	/** On one server, loads the next page when there is one. */
	private fun loadNextPage() {
		// Example: with 120 items on the server and 50 shown, 50 < 120, so another page is loaded.
		// In all-servers mode serverId is null and nothing more is fetched.
		if (serverId != null && itemAdapter.size() < totalCount) load()
	}

	private fun load() {
		// This skips the load while another one is running or when there is no view.
		if (loading || binding == null) return
		loading = true
		binding?.statusText?.text = currentSortOption.name
		// The coroutine is bound to the view lifecycle, so it is cancelled when the view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			val items = try {
				val server = serverId
				if (server == null) {
					// In all-servers mode the combined items are sorted on the device, because
					// each server returns its own order.
					sortedLocally(loadAllItems(multiServerRepository.getLoggedInServers(), GenresGridFragment.GENRE_ITEM_TYPES))
						.also { totalCount = it.size }
				} else {
					val response = loadSingleServerResponse(client, GenresGridFragment.GENRE_ITEM_TYPES)
					totalCount = response.totalRecordCount
					// Each item is tagged with its server id so that the focus handler builds its
					// backdrop URL with that server's client.
					response.items.map { JavaCompat.copyWithServerId(it, server.toString()) }
				}
			} catch (e: Exception) {
				Timber.e(e, "Failed to load the items of genre $genreName")
				// A failed load yields no items, but the counter and flags below are still
				// updated.
				emptyList()
			}
			// New items are appended after the ones already shown, so pages accumulate.
			itemAdapter.addAll(itemAdapter.size(), items)
			currentPage++
			binding?.counter?.text = totalCount.toString()
			// The flag is cleared only after the adapter is updated, so a focus-triggered load
			// cannot start a duplicate fetch.
			loading = false
		}
	}

	/**
	 * A comparator is picked by the option's field and direction. RANDOM returns a shuffled copy
	 * instead of a sorted one.
	 */
	private fun sortedLocally(items: List<BaseItemDto>): List<BaseItemDto> {
		val ascending = currentSortOption.sortOrder == SortOrder.ASCENDING
		val comparator: Comparator<BaseItemDto> = when (currentSortOption.sortBy) {
			ItemSortBy.SORT_NAME -> if (ascending) GenreBrowseFragmentNameAscComparator() else GenreBrowseFragmentNameDescComparator()
			ItemSortBy.COMMUNITY_RATING ->
				if (ascending) GenreBrowseFragmentCommunityRatingAscComparator() else GenreBrowseFragmentCommunityRatingDescComparator()
			ItemSortBy.CRITIC_RATING ->
				if (ascending) GenreBrowseFragmentCriticRatingAscComparator() else GenreBrowseFragmentCriticRatingDescComparator()
			ItemSortBy.DATE_CREATED ->
				if (ascending) GenreBrowseFragmentDateCreatedAscComparator() else GenreBrowseFragmentDateCreatedDescComparator()
			ItemSortBy.PREMIERE_DATE ->
				if (ascending) GenreBrowseFragmentPremiereDateAscComparator() else GenreBrowseFragmentPremiereDateDescComparator()
			ItemSortBy.RANDOM -> return items.shuffled()
		}
		return items.sortedWith(comparator)
	}

	/**
	 * Picking an option replaces the current sort and reloads from the first page.
	 */
	private fun chooseSort() {
		AlertDialog.Builder(requireContext())
			.setItems(sortOptions.map { it.name }.toTypedArray()) { _, which ->
				currentSortOption = sortOptions[which]
				reload()
			}
			.show()
	}

	/**
	 * The genre shuffle is used only when both a library and a server were passed. Otherwise the
	 * shuffle gets just the genre name and the current client.
	 */
	private suspend fun shuffle() {
		val contentType = userPreferences[UserPreferences.shuffleContentType]
		val library = parentId
		val server = serverId
		if (library != null && server != null) executeGenreShuffle(
			library, server, genreName, contentType, collectionType, currentApiClient, apiClientFactory, navigationRepository,
		) else executeShuffle(null, null, genreName, contentType, null, currentApiClient, apiClientFactory, navigationRepository)
	}

	companion object {
		/**
		 * This is the number of grid columns. The focus handler also uses it to detect the last
		 * row.
		 */
		private const val COLUMNS = 5
	}
}

/** An item's card: its name and year on a focusable tile. */
internal class ItemCardPresenter : Presenter() {
	/**
	 * Each tile is 140×90 dp. Example: at density 2 that is 280×180 px, with 16 px of side
	 * padding.
	 */
	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
		val density = parent.resources.displayMetrics.density
		return ViewHolder(TextView(parent.context).apply {
			layoutParams = ViewGroup.MarginLayoutParams((140 * density).toInt(), (90 * density).toInt())
			setBackgroundResource(R.drawable.button_default_back)
			setPadding((8 * density).toInt(), 0, (8 * density).toInt(), 0)
			gravity = android.view.Gravity.CENTER
			isFocusable = true
			isFocusableInTouchMode = true
		})
	}

	override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
		// The name and the production year go on separate lines. Whichever of them is null is left
		// out.
		val dto = item as BaseItemDto
		(viewHolder.view as TextView).text = listOfNotNull(dto.name, dto.productionYear?.toString()).joinToString("\n")
	}

	/**
	 * Nothing is held per card, so unbinding has nothing to release.
	 */
	override fun onUnbindViewHolder(viewHolder: ViewHolder) = Unit
}
