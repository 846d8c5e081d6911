/*
 * Waits out the fade, then marks the transition done and readies the next slide.
 */
package org.daldano.androidtv.ui.home.mediabar

import kotlinx.coroutines.delay

/** Complete transition and reset timer */
internal suspend fun MediaBarSlideshowViewModel.completeTransition(config: MediaBarConfig, nextIndex: Int) {
	delay(config.fadeTransitionDurationMs.toLong())
	// copy keeps every other playback field unchanged.
	_playbackState.value = _playbackState.value.copy(isTransitioning = false)
	preloadAdjacentImages(nextIndex)
	resetAutoAdvanceTimer()
}
