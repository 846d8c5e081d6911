/*
 * Renders a scrolling settings column of SyncPlay options backed by UserPreferences. Boolean
 * options are check rows: clicking one flips its stored value. Numeric options show their current
 * value in a caption and push a separate route where that value is edited. The speed tuning rows
 * are enabled only while syncPlayUseSpeedToSync is true, and the skip threshold row only while
 * syncPlayUseSkipToSync is true, so those two toggles gate the rows beneath them on every
 * recomposition.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.form.Checkbox
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.navigation.LocalRouter
import org.daldano.androidtv.ui.settings.compat.rememberPreference
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.koin.compose.koinInject

@Composable
fun SettingsPraflixSyncPlayScreen() {
	// The router is captured here so the onClick lambdas below can push edit routes; a push
	// happens only on click, never during composition.
	val router = LocalRouter.current
	// One UserPreferences instance from Koin is shared by every rememberPreference call in this
	// column.
	val preferences = koinInject<UserPreferences>()

	SettingsColumn {
		item { Text("SyncPlay (beta)") }

		item {
			// Each item holds its own remembered preference state, and a click writes the negated
			// value back, so the checkbox always shows what is stored.
			val enableSyncPlay = rememberPreference(preferences, UserPreferences.syncPlayEnabled)
			ListButton(
				onClick = { enableSyncPlay.value = !enableSyncPlay.value },
				headingContent = { Text("Use SyncPlay") },
				captionContent = { Text("Enable SyncPlay features\nThis needs backend to be enabled") },
				trailingContent = { Checkbox(checked = enableSyncPlay.value) }
			)
		}

		item { Text("Basic sync correction") }

		item {
			val enableSyncCorrection = rememberPreference(preferences, UserPreferences.syncPlayEnableSyncCorrection)
			ListButton(
				onClick = { enableSyncCorrection.value = !enableSyncCorrection.value },
				headingContent = { Text("Use basic time sync correction") },
				captionContent = { Text("This allows the player to skip/speedup back in sync\nThis is effective only if playback speed > 1.0") },
				trailingContent = { Checkbox(checked = enableSyncCorrection.value) }
			)
		}

		item {
			// Toggling this changes only syncPlayUseSpeedToSync; the caption says it disables
			// basic correction, but this screen does not clear syncPlayEnableSyncCorrection.
			val preference = rememberPreference(preferences, UserPreferences.syncPlayUseSpeedToSync)
			ListButton(
				onClick = { preference.value = !preference.value },
				headingContent = { Text("Use speed to sync time with server") },
				captionContent = { Text("This allows the player to update the time with the server by speeding up or slowing down for a short period of time for minor time offset (defined below)\nThis disables basic sync correction") },
				trailingContent = { Checkbox(checked = preference.value) }
			)
		}

		item {
			// The same key is read again inside this item so the enabled flag follows the toggle
			// above; while that toggle is false the row ignores clicks, and its edit route cannot
			// be reached from here.
			val useSpeedToSync = rememberPreference(preferences, UserPreferences.syncPlayUseSpeedToSync)
			// The caption formats value.toInt(), which drops any fraction toward zero, so a stored
			// 2.9 shows as 2.
			val originalPreference = rememberPreference(preferences, UserPreferences.syncPlayMinDelaySpeedToSync)
			ListButton(
				onClick = { router.push("/Praflix/syncplay/min-delay-speed-to-sync") },
				headingContent = { Text("Minimum delay for speed offset") },
				captionContent = { Text(stringResource(R.string.pref_syncplay_min_delay_speed_to_sync_description, originalPreference.value.toInt())) },
				enabled = useSpeedToSync.value
			)
		}

		item {
			val useSpeedToSync = rememberPreference(preferences, UserPreferences.syncPlayUseSpeedToSync)
			val originalPreference = rememberPreference(preferences, UserPreferences.syncPlayMaxDelaySpeedToSync)
			ListButton(
				onClick = { router.push("/Praflix/syncplay/max-delay-speed-to-sync") },
				headingContent = { Text("Maximum delay for speed offset") },
				captionContent = { Text(stringResource(R.string.pref_syncplay_max_delay_speed_to_sync_description, originalPreference.value.toInt())) },
				enabled = useSpeedToSync.value
			)
		}

		item {
			val useSpeedToSync = rememberPreference(preferences, UserPreferences.syncPlayUseSpeedToSync)
			val originalPreference = rememberPreference(preferences, UserPreferences.syncPlaySpeedToSyncDuration)
			ListButton(
				onClick = { router.push("/Praflix/syncplay/speed-to-sync-duration") },
				headingContent = { Text("SpeedToSync duration") },
				captionContent = { Text(stringResource(R.string.pref_syncplay_speed_to_sync_duration_description, originalPreference.value.toInt())) },
				enabled = useSpeedToSync.value
			)
		}

		item {
			// As with the speed toggle, flipping this leaves the basic correction preference
			// untouched.
			val preference = rememberPreference(preferences, UserPreferences.syncPlayUseSkipToSync)
			ListButton(
				onClick = { preference.value = !preference.value },
				headingContent = { Text("Use skip to sync time with server") },
				captionContent = { Text("When out of sync by a large value the player will skip to the correct time\nThis disables basic sync correction") },
				trailingContent = { Checkbox(checked = preference.value) }
			)
		}

		item {
			val useSkipToSync = rememberPreference(preferences, UserPreferences.syncPlayUseSkipToSync)
			val originalPreference = rememberPreference(preferences, UserPreferences.syncPlayMinDelaySkipToSync)
			ListButton(
				onClick = { router.push("/Praflix/syncplay/min-delay-skip-to-sync") },
				headingContent = { Text("Minimum delay for skip to time") },
				captionContent = { Text(stringResource(R.string.pref_syncplay_min_delay_skip_to_sync_description, originalPreference.value.toInt())) },
				enabled = useSkipToSync.value
			)
		}

		item { Text("Sync Sync") }

		item {
			// Unlike the delay rows, this entry has no enabled gate, so it stays clickable
			// whatever state the sync toggles are in.
			val preference = rememberPreference(preferences, UserPreferences.syncPlayExtraTimeOffset)
			ListButton(
				onClick = { router.push("/Praflix/syncplay/extra-time-offset") },
				headingContent = { Text("An offset applied during playback state updates") },
				captionContent = { Text(stringResource(R.string.pref_syncplay_extra_time_offset_description, preference.value.toInt())) },
			)
		}
	}
}
