/*
 * Holds the slideshow's current slide index plus pause and transition flags, starting at index
 * zero, unpaused.
 */
package org.daldano.androidtv.ui.home.mediabar

data class SlideshowPlaybackState(
        val currentIndex: Int = 0,
        val isPaused: Boolean = false,
        val isTransitioning: Boolean = false
)
