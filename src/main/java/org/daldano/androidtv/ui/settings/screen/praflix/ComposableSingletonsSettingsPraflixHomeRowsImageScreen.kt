package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

// Shared composable lambdas used by the home rows image settings screen
object ComposableSingletonsSettingsPraflixHomeRowsImageScreen {
  val lambda1569941397: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_image_type)) }
  /**
   * The overline text is uppercased after the string resource is resolved, so the resource itself
   * keeps its normal casing.
   */
  val lambda1227057588: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_appearance).uppercase()) }
  /**
   * Heading and overline reuse the singleton lambdas above, so the appearance section header is
   * built from one shared pair rather than new lambdas on each composition.
   */
  val lambda2137686586: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = lambda1569941397, overlineContent = lambda1227057588) }
  val lambda662853004: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_universal_override)) }
  /**
   * This section and the ones below pass only a heading, so they render without an overline.
   */
  val lambda805133041: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = lambda662853004) }
  /**
   * Title and description lambdas are kept separate so they can be passed as distinct slots.
   */
  val lambda818559472: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_universal_override)) }
  val lambda1466680438: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_universal_override_description)) }
  val lambda1484078768: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_universal_image_type)) }
  val lambda_1961160939: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = lambda1484078768) }
  val lambda1325608249: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_per_row)) }
  val lambda758895326: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = lambda1325608249) }
}
