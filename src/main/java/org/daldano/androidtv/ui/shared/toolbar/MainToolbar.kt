/*
 * Draws the main navigation buttons either as a horizontal row with labels or as a vertical
 * sidebar of icons, both from one shared button lambda. On entry it starts loading the aggregated
 * libraries and the current server's user views, and it loads the current user's primary image
 * whenever the user id changes. Those states fill in the buttons as they arrive. Which buttons
 * appear is read live from UserPreferences toggles written by the customization screen. Clicks
 * navigate, launch a shuffle, open the SyncPlay dialog, or show the settings panel through the
 * activity's SettingsViewModel.
 */
package org.daldano.androidtv.ui.shared.toolbar

import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.data.model.AggregatedLibrary
import org.daldano.androidtv.data.repository.MultiServerRepository
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.settings.compat.SettingsViewModel
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.daldano.androidtv.ui.syncplay.SyncPlayDialogState
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.extensions.userViewsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.koin.compose.koinInject
import timber.log.Timber

/**
 * The main toolbar: a row of labelled buttons in the top bar, or a column of icons in the left sidebar ([sidebar]).
 * Libraries, genres, shuffle and SyncPlay are shown by their settings.
 */
@Composable
fun MainToolbar(activeButton: MainToolbarActiveButton, sidebar: Boolean) {
	val context = LocalContext.current
	val scope = rememberCoroutineScope()
	val userPreferences = koinInject<UserPreferences>()
	val multiServerRepository = koinInject<MultiServerRepository>()
	val navigationRepository = koinInject<NavigationRepository>()
	val itemLauncher = koinInject<ItemLauncher>()
	val apiClientFactory = koinInject<ApiClientFactory>()
	// The current server's client, asked for when used: no server may be logged in
	val api = { apiClientFactory.getCurrentApiClient() }
	val userRepository = koinInject<UserRepository>()
	val syncPlayDialog = koinInject<SyncPlayDialogState>()
	// The provider is scoped to the hosting FragmentActivity, found by unwrapping the context. The
	// toolbar therefore shares one SettingsViewModel with anything else that asks that activity
	// for it. It is remembered per context.
	val settingsViewModel = remember(context) { ViewModelProvider(context.fragmentActivity())[SettingsViewModel::class.java] }

	// Each preference is read as state, so a change made in settings recomposes the toolbar and
	// adds or removes its buttons.
	val showLibraries by rememberPreference(userPreferences, UserPreferences.showLibrariesInToolbar)
	val showGenres by rememberPreference(userPreferences, UserPreferences.showGenresButton)
	val showShuffle by rememberPreference(userPreferences, UserPreferences.showShuffleButton)
	val shuffleContentType by rememberPreference(userPreferences, UserPreferences.shuffleContentType)
	val syncPlayEnabled by rememberPreference(userPreferences, UserPreferences.syncPlayEnabled)

	// Both lists start empty, so library buttons are missing until loading ends.
	val aggregatedLibraries = remember { mutableStateOf(emptyList<AggregatedLibrary>()) }
	val userViews = remember { mutableStateOf(emptyList<BaseItemDto>()) }
	// Keyed on Unit, so this loads once per entry into composition and is not rerun on later
	// changes.
	LaunchedEffect(Unit) { loadAggregatedLibraries(multiServerRepository, aggregatedLibraries) }
	LaunchedEffect(Unit) {
		// api() runs inside the flow, so an exception from getting the client, or from the
		// request, reaches catch and is logged. userViews then stays empty.
		flow { emit(api().userViewsApi.getUserViews().content.items) }
			.catch { Timber.e(it, "Toolbar: Failed to load the user views") }
			.collect(UserViewsCollector(userViews))
	}

	val user by userRepository.currentUser.collectAsState()
	var userImage by remember { mutableStateOf<ImageBitmap?>(null) }
	// Reruns when the user id changes. With no user, the effect returns before building a URL.
	LaunchedEffect(user?.id) {
		// A trailing slash on the base URL is trimmed so the image path joins with a single slash.
		val url = user?.id?.let { "${api().baseUrl.trimEnd('/')}/Users/$it/Images/Primary" } ?: return@LaunchedEffect
		val imageLoader = SingletonImageLoader.get(context)
		loadUserImage(context, url, imageLoader)
		// If loading gives no image, userImage stays null and UserImage shows the name's first
		// letter instead.
		userImage = imageLoader.execute(ImageRequest.Builder(context).data(url).build()).image?.toBitmap()?.asImageBitmap()
	}

	// Both layouts compose this same lambda, so the button order is identical in row and sidebar.
	val buttons: @Composable () -> Unit = {
		val active = activeButton == MainToolbarActiveButton.Library
		if (showLibraries) {
			// One button per aggregated library. On the Library screen every one of them is marked
			// active.
			aggregatedLibraries.value.forEach { lib ->
				ToolbarButton(R.drawable.ic_folder, lib.library.name.orEmpty(), sidebar, active) {
					navigateToAggregatedLibrary(lib, itemLauncher, navigationRepository)
				}
			}
		} else {
			// The first library in the current server's own order, else the first by name
			val firstLib = aggregatedLibraries.value.run { firstOrNull { it.library.id == userViews.value.firstOrNull()?.id } ?: firstOrNull() }
			// Without any loaded library there is no library button at all.
			if (firstLib != null) ToolbarButton(R.drawable.ic_folder, stringResource(R.string.lbl_library), sidebar, active) {
				navigateToFirstLibrary(firstLib, itemLauncher, navigationRepository)
			}
		}
		if (showGenres) ToolbarButton(R.drawable.ic_masks, stringResource(R.string.lbl_genres), sidebar) {
			navigationRepository.navigate(Destinations.genresGrid())
		}
		if (showShuffle) ToolbarButton(
			R.drawable.ic_shuffle, stringResource(R.string.lbl_shuffle_all), sidebar,
			onLongClick = { navigationRepository.navigate(Destinations.genresGrid()) },
		) {
			// The client is taken at click time, and the shuffle runs in the toolbar's coroutine
			// scope so the click returns at once. A long press on this button opens the genres
			// grid instead.
			scope.launch { shuffleByContentType(shuffleContentType, api(), apiClientFactory, navigationRepository) }
		}
		if (syncPlayEnabled) ToolbarButton(R.drawable.ic_syncplay, stringResource(R.string.syncplay), sidebar) { syncPlayDialog.show() }
		ToolbarButton(R.drawable.ic_settings, stringResource(R.string.lbl_settings), sidebar) { showSettings(settingsViewModel) }
		UserImage(user?.name, userImage, activeButton == MainToolbarActiveButton.User)
	}

	// White is the default content color here. Each button replaces it with black while focused.
	CompositionLocalProvider(LocalContentColor provides Color.White) {
		// Both layouts scroll, so buttons that do not fit stay reachable by moving focus.
		if (sidebar) Column(Modifier.verticalScroll(rememberScrollState()).padding(8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) { buttons() }
		else Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 48.dp, vertical = 8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) { buttons() }
	}
}

/** One button: clicked with a touch or a key in the top bar; in the sidebar its keys go through [SidebarIconItemKeyHandler]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ToolbarButton(
	@DrawableRes icon: Int,
	label: String,
	sidebar: Boolean,
	active: Boolean = false,
	onLongClick: (() -> Unit)? = null,
	onClick: () -> Unit,
) {
	val scope = rememberCoroutineScope()
	val longPressJob = remember { mutableStateOf<Job?>(null) }
	val longPressTriggered = remember { mutableStateOf(false) }
	val interactionSource = remember { MutableInteractionSource() }
	val focused by interactionSource.collectIsFocusedAsState()
	// In the sidebar, keys go to the handler, which shares the long-press job and flag remembered
	// here, and the modifier is made focusable. In the top bar, combinedClickable handles click
	// and long press with no indication. Both use the same interaction source, so focus is tracked
	// either way.
	val input = if (sidebar) {
		Modifier.onKeyEvent(SidebarIconItemKeyHandler(onLongClick, scope, onClick, longPressJob, longPressTriggered))
			.focusable(interactionSource = interactionSource)
	} else {
		Modifier.combinedClickable(interactionSource, null, onLongClick = onLongClick, onClick = onClick)
	}
	// Focus wins over active: a focused button is solid white with black content, while an active
	// one is translucent white.
	val background = when {
		focused -> Color.White
		active -> Color.White.copy(alpha = 0.3f)
		else -> Color.Transparent
	}
	CompositionLocalProvider(LocalContentColor provides if (focused) Color.Black else Color.White) {
		// RoundedCornerShape(50) rounds by 50 percent, giving a pill shape.
		Row(input.background(background, RoundedCornerShape(50)).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
			Icon(painterResource(icon), label, Modifier.size(20.dp))
			// In the sidebar only the icon shows, and the label is still passed as the icon's
			// content description.
			if (!sidebar) Text(label, Modifier.padding(start = 6.dp))
		}
	}
}

/** The user's image, or the first letter of the name while it is not loaded. */
@Composable
private fun UserImage(name: String?, image: ImageBitmap?, active: Boolean) {
	// The circle is white when the User button is active and dark gray otherwise.
	val modifier = Modifier.size(32.dp).clip(CircleShape).background(if (active) Color.White else Color.DarkGray)
	if (image != null) Image(image, name, modifier)
	else Row(modifier, Arrangement.Center, Alignment.CenterVertically) { Text(name?.take(1).orEmpty().uppercase()) }
}

/**
 * Walks the baseContext chain until it finds a FragmentActivity. Any context on the way that is
 * neither a FragmentActivity nor a ContextWrapper makes the cast throw.
 */
private tailrec fun Context.fragmentActivity(): FragmentActivity =
	this as? FragmentActivity ?: (this as ContextWrapper).baseContext.fragmentActivity()
