/*
 * Lists the four kinds of filter a browse view can apply.
 */
package org.daldano.androidtv.ui.jellyseerr

enum class BrowseFilterType {
	GENRE, NETWORK, STUDIO, KEYWORD
}
