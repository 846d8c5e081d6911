package org.daldano.androidtv.ui.shared.toolbar

import android.content.Context
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest

/**
 * Loads the image at [userImage] with [imageLoader], using its memory and disk caches.
 */
internal suspend fun loadUserImage(context: Context, userImage: String, imageLoader: ImageLoader) {
	// Both caches are enabled so later loads of the same image are served from cache.
	val request = ImageRequest.Builder(context)
		.data(userImage)
		.memoryCachePolicy(CachePolicy.ENABLED)
		.diskCachePolicy(CachePolicy.ENABLED)
		.build()

	// The result is discarded; the call only fills the caches.
	imageLoader.execute(request)
}
