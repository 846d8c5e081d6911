package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.runtime.Composable
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.daldano.androidtv.ui.settings.screen.praflix.ComposableSingletonsSettingsPraflixHomeRowsImageScreen as S

/** The home row images screen, from its sections; the app has no setting of its own for them */
@Composable
fun SettingsHomeRowsImageScreen() = SettingsColumn {
	// Sections appear in this order.
	item(content = S.homeRowsImageSection)
	item(content = S.universalOverrideSection)
	// Disabled, so the row is shown but does nothing when clicked.
	item { ListButton(headingContent = S.homeRowsUniversalOverrideTitle, captionContent = S.homeRowsUniversalOverrideDescription, enabled = false) }
	item(content = S.universalImageTypeSection)
	item(content = S.perRowSection)
}
