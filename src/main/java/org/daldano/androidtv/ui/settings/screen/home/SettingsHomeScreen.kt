/*
 * Builds the home-page settings screen as one scrolling column. It has checkbox rows that flip
 * stored preferences, rows that push routes to media bar sub-screens, and an editable list of home
 * sections. The section list lives in local state that is seeded from UserSettingPreferences, and
 * every change to it goes through setSections, which writes both the state and the preference.
 * Shown sections can be toggled, reordered with D-pad left and right, or reset to defaults. A move
 * swaps `order` values between neighbours, and focusedSection keeps focus on the row that moved.
 */
package org.daldano.androidtv.ui.settings.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.HomeSectionType
import org.daldano.androidtv.preference.HomeSectionConfig
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.base.list.ListSection
import org.daldano.androidtv.ui.navigation.LocalRouter
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.daldano.androidtv.ui.settings.screen.praflix.getShuffleContentTypeLabel
import org.koin.compose.currentKoinScope

@Composable
fun SettingsHomeScreen() {
	val koinScope = currentKoinScope()
	// Both preference stores are looked up in the Koin scope once and kept across recompositions;
	// they are looked up again only if the scope itself changes.
	val userSettingPreferences = remember(koinScope) { koinScope.get<UserSettingPreferences>() }
	val userPreferences = remember(koinScope) { koinScope.get<UserPreferences>() }
	val router = LocalRouter.current

	// This state is read from the preference only when it is first remembered. After that, only
	// setSections changes it, so the screen does not see outside writes while it stays composed.
	var sections by remember { mutableStateOf(userSettingPreferences.homeSectionsConfig) }

	// Holds the type of the section row that should own focus. HomeSectionRow compares it to its
	// own type to decide whether to request focus.
	var focusedSection by remember { mutableStateOf<HomeSectionType?>(null) }
	LaunchedEffect(Unit) {
		// Runs once on first composition and gives initial focus to the lowest-ordered visible
		// section. It stays null if no entry is shown.
		sections.sortedBy { it.order }.firstOrNull { it.type != HomeSectionType.NONE && it.type != HomeSectionType.MEDIA_BAR }?.let { focusedSection = it.type }
	}

	// Both writes are needed. The state write recomposes the list, and the preference write
	// persists the change. Without the first the UI would stay stale, and without the second the
	// change would be lost when the screen leaves composition.
	val setSections = { newSections: List<HomeSectionConfig> ->
		sections = newSections
		userSettingPreferences.homeSectionsConfig = newSections
	}

	SettingsColumn {
		// Home Page Settings
		item {
			ListSection(
				headingContent = { Text(text = "Home Page Settings") },
			)
		}

		item {
			// The delegated var writes back through rememberPreference, so `onClick` negating it
			// both updates the checkbox and stores the new value.
			var mergeContinueWatchingNextUp by rememberPreference(userPreferences, UserPreferences.mergeContinueWatchingNextUp)
			ListButton(
				headingContent = { Text(stringResource(R.string.lbl_merge_continue_watching_next_up)) },
				captionContent = { Text(stringResource(R.string.lbl_merge_continue_watching_next_up_description)) },
				trailingContent = { Checkbox(checked = mergeContinueWatchingNextUp) },
				onClick = { mergeContinueWatchingNextUp = !mergeContinueWatchingNextUp },
			)
		}

		item {
			var enableFolderView by rememberPreference(userPreferences, UserPreferences.enableFolderView)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_enable_folder_view)) },
				captionContent = { Text(stringResource(R.string.pref_enable_folder_view_description)) },
				trailingContent = { Checkbox(checked = enableFolderView) },
				onClick = { enableFolderView = !enableFolderView },
			)
		}

		item {
			var confirmExit by rememberPreference(userPreferences, UserPreferences.confirmExit)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_confirm_exit)) },
				captionContent = { Text(stringResource(R.string.pref_confirm_exit_description)) },
				trailingContent = { Checkbox(checked = confirmExit) },
				onClick = { confirmExit = !confirmExit },
			)
		}

		// Opens a sub-screen by route string; this row shows no current value.
		item {
			ListButton(
				headingContent = { Text(text = "Home Rows Image") },
				leadingContent = { Icon(painterResource(R.drawable.ic_house), contentDescription = null) },
				onClick = { router.push("/Praflix/home-rows-image") },
			)
		}

		// Media Bar Settings
		item {
			ListSection(
				headingContent = { Text(text = "Media Bar") },
			)
		}

		item {
			// The following media bar rows each read this same key through their own
			// rememberPreference and pass it as `enabled`, which greys them out while this
			// checkbox is off.
			var mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_media_bar_enable)) },
				captionContent = { Text(stringResource(R.string.pref_media_bar_enable_summary)) },
				trailingContent = { Checkbox(checked = mediaBarEnabled) },
				onClick = { mediaBarEnabled = !mediaBarEnabled },
			)
		}

		item {
			// The caption is the label that getShuffleContentTypeLabel derives from the stored
			// content type. The choice itself is made on the routed sub-screen.
			var mediaBarContentType by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarContentType)
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_media_bar_content_type)) },
				captionContent = { Text(getShuffleContentTypeLabel(mediaBarContentType)) },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-content-type") },
			)
		}

		item {
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			val mediaBarItemCount by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarItemCount)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_media_bar_item_count)) },
				captionContent = { Text(getMediaBarItemCountLabel(mediaBarItemCount)) },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-item-count") },
			)
		}

		item {
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			val mediaBarOverlayOpacity by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarOverlayOpacity)
			// The stored value is shown with a percent sign, so 50 appears as "50%".
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_media_bar_overlay_opacity)) },
				captionContent = { Text("$mediaBarOverlayOpacity%") },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-opacity") },
			)
		}

		item {
			val mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			val mediaBarOverlayColor by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarOverlayColor)
			ListButton(
				headingContent = { Text(stringResource(R.string.pref_media_bar_overlay_color)) },
				captionContent = { Text(getOverlayColorLabel(mediaBarOverlayColor)) },
				enabled = mediaBarEnabled,
				onClick = { router.push("/Praflix/media-bar-color") },
			)
		}

		item {
			var mediaBarEnabled by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarEnabled)
			var mediaBarSwapLayout by rememberPreference(userSettingPreferences, UserSettingPreferences.mediaBarSwapLayout)
			ListButton(
				headingContent = { Text(stringResource(R.string.lbl_swap_layout)) },
				captionContent = { Text(stringResource(R.string.lbl_swap_layout_description)) },
				trailingContent = { Checkbox(checked = mediaBarSwapLayout) },
				enabled = mediaBarEnabled,
				onClick = { mediaBarSwapLayout = !mediaBarSwapLayout },
			)
		}

		// Home Sections
		item {
			ListSection(
				headingContent = { Text(text = "Home Sections") },
			)
		}

		// The rows shown (neither the media bar nor NONE), in their order
		fun shownSections() = sections.filter { it.type != HomeSectionType.MEDIA_BAR && it.type != HomeSectionType.NONE }.sortedBy { it.order }

		// Sorts the shown rows by `order`, finds the row by type, and swaps its `order` with the
		// row above. For example, rows with orders 2 and 5 become 5 and 2, so the moved row now
		// sorts first. `index` plays no part in this.
		fun handleMoveUp(
			index: Int,
			section: HomeSectionConfig,
		) {
			// Works on the rows shown, sorted by `order`, and finds the row by its type.
			val mutableSections = shownSections().toMutableList()
			val at = mutableSections.indexOfFirst { it.type == section.type }
			// A value of -1 means the type was not found and 0 means it is already the top row; in
			// both cases nothing changes.
			if (at <= 0) return
			// The row is keyed by type and moves to a new position, so focus is pinned to this
			// type to keep it on the moved row.
			focusedSection = section.type
			val pos = mutableSections[at].order
			val prevOrder = mutableSections[at - 1].order
			mutableSections[at] = mutableSections[at].copy(order = prevOrder)
			mutableSections[at - 1] = mutableSections[at - 1].copy(order = pos)
			// `sections` has not changed yet, so subtracting the current shown rows leaves only
			// the hidden entries (MEDIA_BAR and NONE), which are appended unchanged. The list
			// order is not sorted here because display sorts by `order` again.
			setSections(mutableSections + (sections - shownSections().toSet()))
		}

		fun handleMoveDown(
			index: Int,
			section: HomeSectionConfig,
		) {
			val mutableSections = shownSections().toMutableList()
			val at = mutableSections.indexOfFirst { it.type == section.type }
			// Rejects a row that is not found or is already last; otherwise the row at at+1 trades
			// `order` with it.
			if (at < 0 || at >= mutableSections.size - 1) return
			focusedSection = section.type
			val pos = mutableSections[at].order
			val nextOrder = mutableSections[at + 1].order
			mutableSections[at] = mutableSections[at].copy(order = nextOrder)
			mutableSections[at + 1] = mutableSections[at + 1].copy(order = pos)
			setSections(mutableSections + (sections - shownSections().toSet()))
		}

		// `index` counts the rows shown, and the row keys use `section.type`, which expects each
		// type at most once in the list.
		val shown = shownSections()
		// The first row cannot move up and the last cannot move down. These flags also control the
		// tint of the arrow icons.
		shown.forEachIndexed { index, section ->
			item(key = section.type) {
				HomeSectionRow(
					config = section,
					canMoveUp = index > 0,
					canMoveDown = index < shown.lastIndex,
					shouldRequestFocus = focusedSection == section.type,
					onFocusChanged = { hasFocus ->
						if (hasFocus) {
							// Only focus gains are recorded; a loss leaves the last focused type
							// in place.
							focusedSection = section.type
						}
					},
					onToggle = {
						val updated = sections.map {
							// Only the matching type has its `enabled` flag flipped. Order and all
							// other entries are kept as they are.
							if (it.type == section.type) it.copy(enabled = !it.enabled) else it
						}
						setSections(updated)
					},
					onMoveUp = { handleMoveUp(index, section) },
					onMoveDown = { handleMoveDown(index, section) },
				)
			}
		}

		// The whole list, hidden entries included, is replaced with HomeSectionConfig.defaults()
		// and persisted. focusedSection is not changed.
		item {
			ListButton(
				headingContent = { Text(text = "Reset to defaults") },
				leadingContent = { Icon(painterResource(R.drawable.ic_refresh), contentDescription = null) },
				onClick = { setSections(HomeSectionConfig.defaults()) },
			)
		}
	}
}

/**
 * Draws one home section as a focusable list row. A click or the leading checkbox toggles the
 * section, and D-pad left and right move it up or down when the parent allows it. The row requests
 * focus when the parent marks it as the focus target, and it reports focus changes back. It keeps
 * its own focus flag so the arrow icons light up only on the focused row.
 */
@Composable
private fun HomeSectionRow(
	config: HomeSectionConfig,
	canMoveUp: Boolean,
	canMoveDown: Boolean,
	shouldRequestFocus: Boolean,
	onFocusChanged: (Boolean) -> Unit,
	onToggle: () -> Unit,
	onMoveUp: () -> Unit,
	onMoveDown: () -> Unit,
) {
	val context = LocalContext.current
	val focusRequester = remember { FocusRequester() }
	// Local copy of this row's focus, read only by the arrow tints below.
	val isFocused = remember { mutableStateOf(false) }

	// Runs on first composition and whenever the flag changes. It requests focus only when the
	// flag is true, so a change to false does nothing.
	LaunchedEffect(shouldRequestFocus) {
		if (shouldRequestFocus) {
			focusRequester.requestFocus()
		}
	}

	ListButton(
		headingContent = {
			Text(context.getString(config.type.nameRes))
		},
		onClick = onToggle,
		modifier = Modifier
			.fillMaxWidth()
			.focusRequester(focusRequester)
			.onFocusChanged { focusState ->
				isFocused.value = focusState.isFocused
				// Forwards both focus gains and losses; the parent ignores losses.
				onFocusChanged(focusState.isFocused)
			}
			.onKeyEvent { event: KeyEvent ->
				if (event.type == KeyEventType.KeyDown) {
					// Left and right stand for up and down because vertical D-pad keys are left
					// free for moving between rows.
					when (event.key) {
						Key.DirectionLeft -> {
							if (canMoveUp) {
								onMoveUp()
								// Returning true consumes the key so focus does not also travel
								// sideways.
								return@onKeyEvent true
							}
						}

						Key.DirectionRight -> {
							if (canMoveDown) {
								onMoveDown()
								return@onKeyEvent true
							}
						}
					}
				}
				// KeyUp events, other keys, and moves that are not allowed all fall through here.
				// This leaves them to normal focus handling, so pressing left on the top row is
				// not consumed.
				false
			},
		leadingContent = {
			Checkbox(checked = config.enabled, onCheckedChange = { onToggle() })
		},
		trailingContent = {
			Row(
				horizontalArrangement = Arrangement.spacedBy(4.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				// The arrows are indicators only and have no click handler. Each one is white only
				// when its move is allowed and this row has focus, and gray otherwise.
				Icon(
					painter = painterResource(R.drawable.ic_up),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
					tint = if (canMoveUp && isFocused.value) Color.White else Color.Gray,
				)
				Icon(
					painter = painterResource(R.drawable.ic_down),
					contentDescription = null,
					modifier = Modifier.size(24.dp),
					tint = if (canMoveDown && isFocused.value) Color.White else Color.Gray,
				)
			}
		},
	)
}

/**
 * Maps the stored count string to a localized label. Values other than "5", "10" and "15" are
 * shown as stored, so "20" appears as "20".
 */
@Composable
private fun getMediaBarItemCountLabel(count: String): String = when (count) {
	"5" -> stringResource(R.string.pref_media_bar_5_items)
	"10" -> stringResource(R.string.pref_media_bar_10_items)
	"15" -> stringResource(R.string.pref_media_bar_15_items)
	else -> count
}

/**
 * Maps a stored color key to its localized name. Any key not listed is shown as the raw key text.
 */
@Composable
private fun getOverlayColorLabel(color: String): String = when (color) {
	"dark_blue" -> stringResource(R.string.pref_media_bar_color_dark_blue)
	"dark_green" -> stringResource(R.string.pref_media_bar_color_dark_green)
	"indigo" -> stringResource(R.string.pref_media_bar_color_indigo)
	"purple" -> stringResource(R.string.pref_media_bar_color_purple)
	"gray" -> stringResource(R.string.pref_media_bar_color_gray)
	"navy" -> stringResource(R.string.pref_media_bar_color_navy)
	"teal" -> stringResource(R.string.pref_media_bar_color_teal)
	"black" -> stringResource(R.string.pref_media_bar_color_black)
	"brown" -> stringResource(R.string.pref_media_bar_color_brown)
	"slate" -> stringResource(R.string.pref_media_bar_color_slate)
	"charcoal" -> stringResource(R.string.pref_media_bar_color_charcoal)
	"dark_red" -> stringResource(R.string.pref_media_bar_color_dark_red)
	else -> color
}
