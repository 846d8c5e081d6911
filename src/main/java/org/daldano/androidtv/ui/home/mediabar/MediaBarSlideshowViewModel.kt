package org.daldano.androidtv.ui.home.mediabar

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.SingletonImageLoader
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.daldano.androidtv.data.repository.MultiServerRepository
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemFields
import org.daldano.sdk.model.api.ItemSortBy
import timber.log.Timber

/**
 * The media bar of the home screen: random movies and series of the current server (or of every logged-in server when
 * there are several) shown one after the other, advancing while focused.
 */
class MediaBarSlideshowViewModel(
	val context: Context,
	private val apiClientFactory: ApiClientFactory,
	val multiServerRepository: MultiServerRepository,
	private val userSettingPreferences: UserSettingPreferences,
) : ViewModel() {
	/**
	 * An item paired with the client of the server it came from, so its images are addressed on
	 * that server.
	 */
	data class ItemWithApiClient(val item: BaseItemDto, val apiClient: ApiClient, val serverId: UUID? = null)

	/** The current server's client (asked for only when a server is logged in). */
	val api: ApiClient by lazy { apiClientFactory.getCurrentApiClient() }
	val imageLoader = SingletonImageLoader.get(context)
	private val _state = MutableStateFlow<MediaBarState>(MediaBarState.Loading)
	val state = _state.asStateFlow()
	val _playbackState = MutableStateFlow(SlideshowPlaybackState())
	val playbackState = _playbackState.asStateFlow()
	val _isFocused = MutableStateFlow(false)
	var items: List<MediaBarSlideItem> = emptyList()
		private set
	var config = MediaBarConfig.from(userSettingPreferences)
		private set
	private var autoPlayJob: Job? = null

	init {
		load()
	}

	/**
	 * Each load reads the settings again, so a changed setting takes effect on the next load. The
	 * running autoplay is cancelled first so it cannot advance over the old list.
	 */
	fun load() = viewModelScope.launch {
		autoPlayJob?.cancel()
		config = MediaBarConfig.from(userSettingPreferences)
		if (!config.enabled) {
			items = emptyList()
			_state.value = MediaBarState.Disabled
			return@launch
		}
		_state.value = MediaBarState.Loading
		try {
			val servers = loadLoggedInServers()
			// More than one logged-in server switches to loading from all of them. The user id is
			// the first server's, or null when none is logged in.
			val loaded = loadAllItemsWithApiClients(servers.size > 1, servers, config, servers.firstOrNull()?.userId, config.contentType)
			items = loaded.map { MediaBarSlideItem.from(it.item, it.apiClient) }
			// Playback restarts at the first slide, since the old index may not fit the new list.
			_playbackState.value = SlideshowPlaybackState()
			_state.value = MediaBarState.Ready(items)
			// An empty list is still Ready, but nothing is preloaded and no timer starts.
			if (items.isNotEmpty()) {
				preloadAdjacentImages(0)
				resetAutoAdvanceTimer()
			}
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			Timber.e(e, "MediaBar: Failed to load items")
			_state.value = MediaBarState.Error(e.message.orEmpty())
		}
	}

	/** Random items of one kind from one server. */
	suspend fun fetchItemsFromServer(apiClient: ApiClient, userId: UUID, itemKind: BaseItemKind, limit: Int): List<BaseItemDto> =
		apiClient.itemsApi.getItems(
			includeItemTypes = listOf(itemKind),
			recursive = true,
			sortBy = listOf(ItemSortBy.RANDOM),
			limit = limit,
			fields = listOf(ItemFields.OVERVIEW, ItemFields.GENRES),
		).content.items

	/** Starts the fade to the following slide; autoplay calls it after each interval. */
	suspend fun nextSlide() {
		if (items.isEmpty()) return
		// Wraps around. With 3 items, index 2 goes to 0.
		val nextIndex = (_playbackState.value.currentIndex + 1) % items.size
		_playbackState.value = _playbackState.value.copy(currentIndex = nextIndex, isTransitioning = true)
		completeTransition(config, nextIndex)
	}

	/**
	 * Only one autoplay job runs at a time: the previous one is cancelled before a new delay
	 * starts.
	 */
	fun resetAutoAdvanceTimer() {
		autoPlayJob?.cancel()
		autoPlayJob = viewModelScope.launch { autoPlayAfterDelay(config) }
	}

	/** The slideshow advances only while the home screen has the focus. */
	fun setFocused(focused: Boolean) {
		_isFocused.value = focused
		// Gaining focus restarts the full interval; losing it only records the flag here.
		if (focused && items.isNotEmpty()) resetAutoAdvanceTimer()
	}
}
