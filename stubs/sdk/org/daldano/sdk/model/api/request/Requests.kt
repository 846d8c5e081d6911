// Stand-in for the media server SDK's request classes (org.daldano.sdk): the query parameters of each call.
package org.daldano.sdk.model.api.request

import java.util.UUID
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemFields
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.SortOrder

data class GetItemsRequest(
	val searchTerm: String? = null,
	val includeItemTypes: Collection<BaseItemKind>? = null,
	val parentId: UUID? = null,
	val genres: Collection<String>? = null,
	val nameStartsWith: String? = null,
	val recursive: Boolean? = null,
	val sortBy: Collection<ItemSortBy>? = null,
	val sortOrder: Collection<SortOrder>? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val fields: Collection<ItemFields>? = null,
	val enableTotalRecordCount: Boolean = true,
)

data class GetPersonsRequest(
	val searchTerm: String? = null,
	val limit: Int? = null,
	val fields: Collection<ItemFields>? = null,
)

data class GetLatestMediaRequest(
	val parentId: UUID? = null,
	val fields: Collection<ItemFields>? = null,
	val includeItemTypes: Collection<BaseItemKind>? = null,
	val imageTypeLimit: Int? = null,
	val limit: Int? = null,
	val groupItems: Boolean? = null,
)

data class GetNextUpRequest(
	val limit: Int? = null,
	val startIndex: Int? = null,
	val fields: Collection<ItemFields>? = null,
	val imageTypeLimit: Int? = null,
	val seriesId: UUID? = null,
)
