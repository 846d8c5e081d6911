package org.daldano.androidtv.ui.itemhandling

import android.content.Context
import org.daldano.androidtv.constant.ImageType
import org.daldano.androidtv.util.apiclient.JellyfinImage

enum class BaseRowType {
	Person,
}

/** An item of a row: its names and image, overridden by each kind of item. */
open class BaseRowItem(
	val baseRowType: BaseRowType,
	val staticHeight: Boolean = false,
) {
	/**
	 * Every accessor returns null unless a subclass overrides it, so callers must handle a missing
	 * name, text or image.
	 */
	open fun getName(context: Context): String? = null
	open fun getFullName(context: Context): String? = null
	open fun getSubText(context: Context): String? = null
	open fun getImage(imageType: ImageType): JellyfinImage? = null
}
