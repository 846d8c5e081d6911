/*
 * Adapts a cast member record into a person row item, with the name as title, the character as
 * subtext, and a profile image built from the record's path.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.content.Context
import org.daldano.androidtv.constant.ImageType
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrCastMemberDto
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.ui.itemhandling.BaseRowType
import org.daldano.androidtv.util.apiclient.JellyfinImage
import org.daldano.androidtv.util.apiclient.JellyfinImageSource
import java.util.UUID

class CastRowItem(private val cast: JellyseerrCastMemberDto) :
	BaseRowItem(baseRowType = BaseRowType.Person, staticHeight = true) {
	override fun getName(context: Context) = cast.name
	override fun getFullName(context: Context) = cast.name
	override fun getSubText(context: Context) = cast.character
	override fun getImage(imageType: ImageType): JellyfinImage? {
		// A cast member without a profile path gets no image, whatever image type is asked for.
		val profilePath = cast.profilePath ?: return null
		// The w185 size segment is fixed, so every requested image type yields the same URL.
		val url = "$TMDB_IMAGES/w185$profilePath"
		// Portrait TMDB profile image, passed on as a fixed URL
		return JellyfinImage(
			UUID.randomUUID(),
			JellyfinImageSource.ITEM,
			org.daldano.sdk.model.api.ImageType.PRIMARY,
			url,
			null,
			0.67f,
			null,
		)
	}
}
