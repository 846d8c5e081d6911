/*
 * Holds reusable composable lambdas for the Jellyseerr rows settings screen. The rowsSection
 * lambda builds one ListSection from the others: settingsHeader becomes its overline and
 * rowsDescription its caption. The resetRows label and refreshIcon are standalone lambdas that
 * other code can reuse.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.util.Locale
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

object ComposableSingletonsSettingsJellyseerrRowsScreen {
	val settingsHeader = @Composable {
		// Locale.ROOT keeps the uppercase result the same on every device language; for example,
		// Turkish rules would otherwise turn "i" into a dotted capital.
		Text(text = stringResource(R.string.jellyseerr_settings).uppercase(Locale.ROOT))
	}

	val rowsDescription = @Composable {
		Text(text = stringResource(R.string.jellyseerr_rows_description))
	}

	val rowsSection: @Composable LazyItemScope.() -> Unit = {
		ListSection(
			headingContent = { Text(text = stringResource(R.string.jellyseerr_rows_title)) },
			overlineContent = settingsHeader,
			captionContent = rowsDescription,
		)
	}

	val resetRows = @Composable {
		Text(text = stringResource(R.string.jellyseerr_rows_reset))
	}

	val refreshIcon = @Composable {
		// A null contentDescription makes accessibility services treat the icon as decorative.
		Icon(painter = painterResource(R.drawable.ic_refresh), contentDescription = null)
	}
}
