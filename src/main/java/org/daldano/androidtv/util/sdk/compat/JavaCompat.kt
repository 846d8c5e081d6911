package org.daldano.androidtv.util.sdk.compat

import org.daldano.sdk.model.api.BaseItemDto

/**
 * Returns a copy; the [item] passed in keeps its old serverId.
 */
object JavaCompat {
	/** The item tagged with the id of the server it came from. */
	@JvmStatic
	fun copyWithServerId(item: BaseItemDto, serverId: String): BaseItemDto = item.copy(serverId = serverId)
}
