/*
 * Renders one lazy-list row per rating: the caller passes an index, the row looks up the rating in
 * items, checks it against the shared blockedRatings list, and derives the click action, icon and
 * trailing content from that blocked state.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.daldano.androidtv.data.repository.ParentalControlsRepository
import org.daldano.androidtv.ui.base.list.ListButton

/**
 * List row for a single rating; clicking it toggles whether the rating is blocked.
 */
class BlockedRatingItem(
    val items: List<String>,
    private val blockedRatings: SnapshotStateList<String>,
    private val parentalControlsRepository: ParentalControlsRepository,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or this lookup throws.
        val rating = items[index]
        // Reading the snapshot list here makes the row recompose when ratings are added or
        // removed.
        val isBlocked = blockedRatings.contains(rating)

        // isBlocked is a key so a toggle rebuilds the action with the new state rather than
        // reusing a stale one.
        val onClick = remember(isBlocked, rating, parentalControlsRepository) {
            RatingToggleAction(
                isBlocked = isBlocked,
                blockedRatings = blockedRatings,
                rating = rating,
                parentalControlsRepository = parentalControlsRepository,
            )
        }

        ListButton(
            onClick = onClick,
            headingContent = {
                RatingHeadline(rating)
            },
            leadingContent = {
                RatingIcon(isBlocked)
            },
            trailingContent = {
                RatingTrailing(isBlocked)
            },
        )
    }
}
