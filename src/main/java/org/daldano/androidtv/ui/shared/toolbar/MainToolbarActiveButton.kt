/*
 * Names which main toolbar button is active; None means none.
 */
package org.daldano.androidtv.ui.shared.toolbar

enum class MainToolbarActiveButton {
	User,
	Home,
	Library,
	Search,
	Jellyseerr,
	None,
}
