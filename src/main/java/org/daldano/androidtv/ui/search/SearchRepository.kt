package org.daldano.androidtv.ui.search

import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind

/**
 * allServers defaults to true; false searches only the first logged-in server.
 */
interface SearchRepository {
	/**
	 * Items of [itemTypes] whose name holds [searchTerm] (persons when the types include PERSON), from the current
	 * server or from every logged-in server, each tagged with its server id.
	 */
	suspend fun search(searchTerm: String, itemTypes: Collection<BaseItemKind>, allServers: Boolean = true): List<BaseItemDto>
}
