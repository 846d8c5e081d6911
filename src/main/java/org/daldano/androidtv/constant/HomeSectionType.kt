/*
 * Lists the home sections, each with its display-name string; they serialize by constant name, so
 * renaming one changes stored values.
 */
package org.daldano.androidtv.constant

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import org.daldano.androidtv.R

/** The sections the home screen can show */
@Serializable
enum class HomeSectionType(@StringRes val nameRes: Int) {
	/**
	 * Fallback section whose label is home_section_none.
	 */
	NONE(R.string.home_section_none),
	MEDIA_BAR(R.string.home_section_media_bar),
	NEXT_UP(R.string.home_section_next_up),
	LATEST_MEDIA(R.string.home_section_latest_media),
}
