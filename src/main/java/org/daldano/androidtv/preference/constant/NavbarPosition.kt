package org.daldano.androidtv.preference.constant

/** Where the toolbar is shown: a bar at the top or a sidebar on the left */
enum class NavbarPosition {
	/**
	 * Stored by name in UserPreferences: renaming an entry resets the saved choice to TOP.
	 */
	TOP,
	LEFT,
}
