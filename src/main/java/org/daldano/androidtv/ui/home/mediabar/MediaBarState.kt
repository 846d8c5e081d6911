/*
 * Models the media bar as loading, ready with slides, failed with a message, or disabled.
 */
package org.daldano.androidtv.ui.home.mediabar

sealed class MediaBarState {
	object Loading : MediaBarState()
	data class Ready(val items: List<MediaBarSlideItem>) : MediaBarState()
	data class Error(val message: String) : MediaBarState()
	object Disabled : MediaBarState()
}
