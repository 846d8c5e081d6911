/*
 * Waits one shuffle interval, then advances the slideshow only if it is still unpaused, not
 * mid-transition, and focused.
 */
package org.daldano.androidtv.ui.home.mediabar

import kotlinx.coroutines.delay

suspend fun MediaBarSlideshowViewModel.autoPlayAfterDelay(config: MediaBarConfig) {
    delay(config.shuffleIntervalMs)
    if (!_playbackState.value.isPaused && !_playbackState.value.isTransitioning && _isFocused.value) {
        nextSlide()
    }
}
