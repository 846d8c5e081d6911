/*
 * Reads the blocked ratings once into a snapshot list, then fetches the available ratings in a
 * coroutine. The rating rows show a loading item until the fetch returns, a no-ratings item if the
 * list is empty, and otherwise one row per rating drawn by a shared BlockedRatingItem. Toggling a
 * row edits the snapshot list and the repository together.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import org.daldano.androidtv.data.repository.ParentalControlsRepository
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.koin.compose.koinInject
import org.daldano.androidtv.ui.settings.screen.praflix.ComposableSingletonsSettingsPraflixParentalControlsScreen as S

/** The ratings of the current server, each blocked or allowed for the current user by a click */
@Composable
fun SettingsParentalControlsScreen() {
	val repository = koinInject<ParentalControlsRepository>()
	// Remembered without keys, so this is read once while the screen stays composed. After that,
	// only toggles on this screen change the list.
	val blockedRatings = remember { repository.getBlockedRatings().toMutableStateList() }
	// null means not loaded yet, which is kept apart from an empty list.
	var ratings by remember { mutableStateOf<List<String>?>(null) }
	// Reruns only if a different repository instance is injected.
	LaunchedEffect(repository) { ratings = repository.getAvailableRatings() }

	SettingsColumn {
		item(content = S.parentalControlsSection)
		item(content = S.ratingsSection)
		// The delegated state is copied to a local so the when branches can smart-cast it to a
		// non-null list.
		val available = ratings
		when {
			available == null -> item(content = S.loadingItem)
			available.isEmpty() -> item(content = S.noRatingsItem)
			else -> {
				// One BlockedRatingItem serves every row, and each lazy item invokes it with its
				// index.
				val row = BlockedRatingItem(available, blockedRatings, repository)
				items(available.size) { index -> with(row) { invoke(index) } }
			}
		}
		item(content = S.infoSection)
		item(content = S.infoItem)
	}
}
