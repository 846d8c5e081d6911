package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.runtime.Composable
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.daldano.androidtv.ui.settings.screen.praflix.ComposableSingletonsSettingsPraflixHomeRowsImageScreen as S

/** The home row images screen, from its sections; the app has no setting of its own for them */
@Composable
fun SettingsHomeRowsImageScreen() = SettingsColumn {
	item(content = S.lambda2137686586)
	item(content = S.lambda805133041)
	item { ListButton(headingContent = S.lambda818559472, captionContent = S.lambda1466680438, enabled = false) }
	item(content = S.lambda_1961160939)
	item(content = S.lambda758895326)
}
