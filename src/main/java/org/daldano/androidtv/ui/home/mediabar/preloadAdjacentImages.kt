/*
 * Queues background loads of backdrop and logo images for the current slide and its neighbours, so
 * they are cached before they are shown. If one image fails, the error is logged and the remaining
 * images are still queued.
 */
package org.daldano.androidtv.ui.home.mediabar

import coil3.request.ImageRequest

import timber.log.Timber

/**
* Preload current, previous, next and next-but-one slides
*/
internal fun MediaBarSlideshowViewModel.preloadAdjacentImages(currentIndex: Int) {

	// With 5 items at index 4 this yields 4, 0, 3 and 1. With 2 items the duplicates collapse to 0
	// and 1.
	val indicesToPreload = setOf(
		currentIndex,
		(currentIndex + 1) % items.size,
		(if (currentIndex == 0) items.size else currentIndex) - 1,
		((currentIndex + 1) % items.size)
			.let { (it + 1) % items.size }
	)
	// getOrNull skips any index that falls outside the list.
	indicesToPreload.forEach { index ->
		items.getOrNull(index)?.let { item ->
			item.backdropUrl?.let { url ->
				try {
					val request = ImageRequest.Builder(context)
						.data(url)
						.build()
					imageLoader.enqueue(request)
				} catch (e: Exception) {
					Timber.d("Failed to preload backdrop for item ${item.title}: ${e.message}")
				}
			}
			item.logoUrl?.let { url ->
				try {
					val request = ImageRequest.Builder(context)
						.data(url)
						.build()
					imageLoader.enqueue(request)
				} catch (e: Exception) {
					Timber.d("Failed to preload logo for item ${item.title}: ${e.message}")
				}
			}
		}
	}
}
