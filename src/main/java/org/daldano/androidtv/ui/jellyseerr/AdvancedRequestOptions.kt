/*
 * Bundles optional profile, root folder and server ids for a request.
 */
package org.daldano.androidtv.ui.jellyseerr

data class AdvancedRequestOptions(
	val profileId: Int?,
	val rootFolderId: Int?,
	val serverId: Int?,
)
