/*
 * Shows genre cards in a four-column grid, built either from every logged-in server or from the
 * one library picked with the library filter. The load function fetches the genres into the genres
 * field. The show function sorts that field locally and fills the adapter, so changing the sort
 * needs no network call. Choosing a library sets selectedSession and selectedLibrary together and
 * loads again. createGenreItem reads selectedLibraryId to scope its counts. Opening a genre
 * navigates to the genre's item screen, passing the library and its server when one is selected.
 */
package org.daldano.androidtv.ui.browsing.genre

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.data.repository.ServerUserSession
import org.daldano.androidtv.data.service.itemBackdropUrl
import org.daldano.androidtv.databinding.GenresGridBrowseBinding
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.CollectionType
import org.daldano.sdk.model.api.ItemSortBy
import timber.log.Timber

/** The genres of every logged-in server, or of the library chosen with the library filter; a genre opens its items. */
class GenresGridFragment : Fragment() {
	/**
	 * Each dependency is resolved lazily, on its first use.
	 */
	private val multiServerRepository by lazy(MultiServerRepositoryProvider(this, null, null))
	private val navigationRepository by lazy(NavigationRepositoryProvider(this, null, null))
	private val backgroundService by lazy(BackgroundServiceProvider(this, null, null))
	private val currentApiClient by lazy(ApiClientProvider(this, null, null))

	private var binding: GenresGridBrowseBinding? = null
	/**
	 * This session is set together with selectedLibrary, and both are null for "all libraries".
	 */
	private var selectedSession: ServerUserSession? = null
	private var selectedLibrary: BaseItemDto? = null
	private var sortOption = GenreSortOption.NAME_ASC
	/**
	 * This holds the last loaded genres, unsorted. show re-sorts it for every sort choice.
	 */
	private var genres = emptyList<JellyfinGenreItem>()
	/**
	 * The adapter is shared with the grid, and show replaces its contents.
	 */
	internal val genreAdapter = ArrayObjectAdapter(JellyfinGenreCardPresenter())

	/** The client of the chosen library's server, else the current server's. */
	internal val apiClient: ApiClient get() = selectedSession?.apiClient ?: currentApiClient
	/**
	 * A null id means no library filter. It is passed as parentId when genres are counted.
	 */
	internal val selectedLibraryId: UUID? get() = selectedLibrary?.id

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		GenresGridBrowseBinding.inflate(inflater, container, false).also { binding = it }.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = binding!!
		// Focusing a card shows that genre's backdrop, and clicking a card opens the genre.
		binding.gridContainer.showCardGrid(genreAdapter, COLUMNS,
			onFocus = { genre, _ -> backgroundService.setBackground((genre as JellyfinGenreItem).backdropUrl) },
			onClick = { openGenre(it as JellyfinGenreItem) },
		)
		binding.sortContainer.setOnClickListener { chooseSort() }
		// The library list is fetched from every server before the dialog opens, so the choice
		// runs in a coroutine.
		binding.libraryFilterContainer.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { chooseLibrary() } }
		viewLifecycleOwner.lifecycleScope.launch {
			val args = requireArguments()
			val libraryId = args.getString(Destinations.ARG_LIBRARY_ID)?.let(UUID::fromString)
			val serverId = args.getString(Destinations.ARG_SERVER_ID)?.let(UUID::fromString)
			// A library passed in the arguments is preselected when its id matches and, if a
			// server id was also passed, its server matches too. With no match the filter stays on
			// all libraries.
			if (libraryId != null) libraryChoices().firstOrNull { (session, library) ->
				library.id == libraryId && (serverId == null || session.server.id == serverId)
			}?.let { (session, library) ->
				selectedSession = session
				selectedLibrary = library
			}
			load()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	/** Makes the card of a genre: how many movies and shows have it and a backdrop of one; null when the server fails. */
	internal suspend fun createGenreItem(dto: BaseItemDto, apiClient: ApiClient, serverId: UUID?): JellyfinGenreItem? = try {
		// A nameless genre throws here, and the catch below turns that into null.
		val name = checkNotNull(dto.name)
		// One random item of the genre, with limit 1, supplies the backdrop, while
		// totalRecordCount supplies the count of movies and shows.
		val result = apiClient.itemsApi.getItems(
			genres = setOf(name),
			parentId = selectedLibraryId,
			includeItemTypes = GENRE_ITEM_TYPES,
			recursive = true,
			sortBy = setOf(ItemSortBy.RANDOM),
			limit = 1,
		).content
		JellyfinGenreItem(name, result.totalRecordCount, result.items.firstOrNull()?.let { apiClient.itemBackdropUrl(it.id) }, serverId)
	} catch (e: Exception) {
		Timber.e(e, "Failed to load genre ${dto.name}")
		null
	}

	private suspend fun load() {
		val binding = binding ?: return
		binding.loadingIndicator.visibility = View.VISIBLE
		// With a session selected, selectedLibrary is set as well, because they are always
		// assigned together.
		binding.libraryFilterText.text = selectedSession?.let { libraryLabel(it, selectedLibrary!!) } ?: getString(R.string.all_libraries)
		genres = try {
			// With no library selected, the genres of every logged-in server are gathered.
			// Otherwise only the selected library's genres are fetched.
			if (selectedLibrary == null) AllServerGenresLoader(multiServerRepository.getLoggedInServers(), this).load()
			else loadGenreItems(fetchGenres())
		} catch (e: Exception) {
			Timber.e(e, "Failed to load genres")
			emptyList()
		}
		// The view can be destroyed while genres load, so the field is checked again rather than
		// the local copy.
		if (this.binding == null) return
		binding.loadingIndicator.visibility = View.GONE
		show()
	}

	/**
	 * This only re-sorts the genres already loaded and makes no network call.
	 */
	private fun show() {
		val binding = binding ?: return
		val sorted = when (sortOption) {
			GenreSortOption.NAME_ASC -> genres.sortedWith(NameAscendingComparator())
			GenreSortOption.NAME_DESC -> genres.sortedWith(NameDescendingComparator())
			GenreSortOption.MOST_ITEMS -> genres.sortedWith(ItemCountDescendingComparator())
			GenreSortOption.LEAST_ITEMS -> genres.sortedWith(ItemCountAscendingComparator())
			// RANDOM reshuffles on each call, so choosing it again gives a new order.
			GenreSortOption.RANDOM -> genres.shuffled()
		}
		// The null diff callback makes the adapter replace all items at once.
		genreAdapter.setItems(sorted, null)
		binding.sortText.setText(sortOption.labelResId)
		binding.counter.text = sorted.size.toString()
		binding.emptyText.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
	}

	/**
	 * A sort choice reorders the current genres without reloading them.
	 */
	private fun chooseSort() {
		val options = GenreSortOption.entries
		AlertDialog.Builder(requireContext())
			.setItems(options.map { getString(it.labelResId) }.toTypedArray()) { _, which ->
				sortOption = options[which]
				show()
			}
			.show()
	}

	private suspend fun chooseLibrary() {
		// The leading null stands for "all libraries", which is always the first entry.
		val choices = listOf(null) + libraryChoices()
		val labels = choices.map { it?.let { (session, library) -> libraryLabel(session, library) } ?: getString(R.string.all_libraries) }
		// The view may have been destroyed while the libraries were fetched.
		if (binding == null) return
		AlertDialog.Builder(requireContext())
			.setItems(labels.toTypedArray()) { _, which ->
				selectedSession = choices[which]?.first
				selectedLibrary = choices[which]?.second
				// A new choice, including "all libraries", triggers a fresh load.
				viewLifecycleOwner.lifecycleScope.launch { load() }
			}
			.show()
	}

	/** The movie and show libraries of every logged-in server; a server that fails gives none. */
	private suspend fun libraryChoices() = multiServerRepository.getLoggedInServers().flatMap { session ->
		try {
			// Only movie and TV show libraries are offered. A server that throws contributes none,
			// and the others are still listed.
			session.fetchUserViews().items
				.filter { it.collectionType == CollectionType.MOVIES || it.collectionType == CollectionType.TVSHOWS }
				.map { session to it }
		} catch (e: Exception) {
			Timber.e(e, "Failed to load libraries from server ${session.server.name}")
			emptyList()
		}
	}

	/**
	 * Example: a library named Films on a server named Den is labelled "Films (Den)".
	 */
	private fun libraryLabel(session: ServerUserSession, library: BaseItemDto) = "${library.name} (${session.server.name})"

	/**
	 * When a library is selected, its id, server and collection type are passed, so the browse
	 * screen pages that single library. Otherwise it gathers the genre from every server.
	 */
	private fun openGenre(genre: JellyfinGenreItem) {
		val session = selectedSession
		navigationRepository.navigate(
			if (session == null) Destinations.genreBrowse(genre.name)
			else Destinations.genreBrowse(genre.name, selectedLibraryId, session.server.id, selectedLibrary?.collectionType)
		)
	}

	companion object {
		/**
		 * This is the number of grid columns.
		 */
		private const val COLUMNS = 4
		/** The kinds of items a genre's count and its items screen are made of. */
		val GENRE_ITEM_TYPES = setOf(BaseItemKind.MOVIE, BaseItemKind.SERIES)
	}
}
