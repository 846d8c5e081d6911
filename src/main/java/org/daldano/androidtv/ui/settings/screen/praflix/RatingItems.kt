/*
 * Provides the pieces of one rating row on the parental controls screen. RatingToggleAction
 * switches a rating between blocked and allowed. RatingHeadline, RatingIcon and RatingTrailing
 * draw the rating's name, a lock or star icon, and a blocked or allowed text, all from the same
 * isBlocked flag.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.data.repository.ParentalControlsRepository
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text

/** Blocks [rating] when it is allowed, allows it when [isBlocked], in the list shown and in the store */
class RatingToggleAction(
	private val isBlocked: Boolean,
	private val blockedRatings: SnapshotStateList<String>,
	private val rating: String,
	private val parentalControlsRepository: ParentalControlsRepository,
) : () -> Unit {
	/**
	 * isBlocked is the state captured when the action was made. For the next click to go the other
	 * way, a new action has to be built from the updated list.
	 */
	override fun invoke() {
		// The snapshot list changes first, so the row recomposes at once. The repository is then
		// told the new blocked flag, which is the opposite of isBlocked.
		if (isBlocked) blockedRatings.remove(rating) else blockedRatings.add(rating)
		parentalControlsRepository.setRatingBlocked(rating, !isBlocked)
	}
}

@Composable
fun RatingHeadline(rating: String) = Text(rating)

/**
 * Shows a lock when blocked and a star when allowed. The icon has no content description.
 */
@Composable
fun RatingIcon(isBlocked: Boolean) = Icon(
	painter = painterResource(if (isBlocked) R.drawable.ic_lock else R.drawable.ic_star),
	contentDescription = null,
)

@Composable
fun RatingTrailing(isBlocked: Boolean) = Text(
	stringResource(if (isBlocked) R.string.pref_parental_controls_rating_blocked else R.string.pref_parental_controls_rating_allowed),
)
