package org.daldano.androidtv.util.apiclient

import java.util.UUID
import org.daldano.sdk.model.api.ImageType

/**
 * ITEM is the only source, so every image's source is its [JellyfinImage.item].
 */
enum class JellyfinImageSource {
	ITEM,
}

/** An image of an item; [tag] names the image, or is its URL. */
data class JellyfinImage(
	val item: UUID,
	val source: JellyfinImageSource,
	val type: ImageType,
	val tag: String,
	val blurHash: String?,
	val aspectRatio: Float,
	val index: Int?,
)
