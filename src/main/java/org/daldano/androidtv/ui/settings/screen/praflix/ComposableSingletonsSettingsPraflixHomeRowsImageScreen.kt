/*
 * Keeps composable lambdas for the home rows image settings screen as object fields, so each use
 * gets the same instances rather than a fresh lambda. Title lambdas show one localized string
 * through Text. Section lambdas take LazyItemScope as receiver, so they can only be called as lazy
 * list items, and pass a title lambda to ListSection as its heading.
 */
package org.daldano.androidtv.ui.settings.screen.praflix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListSection

// Shared composable lambdas used by the home rows image settings screen
object ComposableSingletonsSettingsPraflixHomeRowsImageScreen {
  val homeRowsImageTypeTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_image_type)) }
  /**
   * The string is uppercased with Kotlin's locale-invariant uppercase().
   */
  val appearanceTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_appearance).uppercase()) }
  /**
   * This is the only section that also gets an overline, with the uppercased appearance label
   * above the heading.
   */
  val homeRowsImageSection: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = homeRowsImageTypeTitle, overlineContent = appearanceTitle) }
  val universalOverrideTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_universal_override)) }
  val universalOverrideSection: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = universalOverrideTitle) }
  /**
   * This title and the description below are not wrapped in a ListSection here.
   */
  val homeRowsUniversalOverrideTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_universal_override)) }
  val homeRowsUniversalOverrideDescription: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_universal_override_description)) }
  val universalImageTypeTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_universal_image_type)) }
  val universalImageTypeSection: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = universalImageTypeTitle) }
  val perRowTitle: @Composable () -> Unit = { Text(stringResource(id = R.string.pref_home_rows_per_row)) }
  val perRowSection: @Composable LazyItemScope.() -> Unit = { ListSection(headingContent = perRowTitle) }
}
