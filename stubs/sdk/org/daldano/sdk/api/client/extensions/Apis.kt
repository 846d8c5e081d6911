// Stand-in for the media server SDK's API groups (org.daldano.sdk): the `...Api` extension properties of ApiClient
// and the calls the app makes on them, each one HTTP request to the client's server.
package org.daldano.sdk.api.client.extensions

import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemDtoQueryResult
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.BufferRequestDto
import org.daldano.sdk.model.api.GroupInfoDto
import org.daldano.sdk.model.api.ItemFields
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.JoinGroupRequestDto
import org.daldano.sdk.model.api.NewGroupRequestDto
import org.daldano.sdk.model.api.ParentalRating
import org.daldano.sdk.model.api.ReadyRequestDto
import org.daldano.sdk.model.api.SortOrder
import org.daldano.sdk.model.api.UserDto
import org.daldano.sdk.model.api.request.GetItemsRequest
import org.daldano.sdk.model.api.request.GetLatestMediaRequest
import org.daldano.sdk.model.api.request.GetNextUpRequest
import org.daldano.sdk.model.api.request.GetPersonsRequest

private val queryResult = BaseItemDtoQueryResult.serializer()

class ItemsApi(private val api: ApiClient) {
	suspend fun getItems(request: GetItemsRequest): Response<BaseItemDtoQueryResult> = with(request) {
		api.get("/Items", mapOf(
			"searchTerm" to searchTerm, "includeItemTypes" to includeItemTypes, "parentId" to parentId, "genres" to genres,
			"nameStartsWith" to nameStartsWith, "recursive" to recursive, "sortBy" to sortBy, "sortOrder" to sortOrder,
			"startIndex" to startIndex, "limit" to limit, "fields" to fields, "enableTotalRecordCount" to enableTotalRecordCount,
		), queryResult)
	}

	suspend fun getItems(
		searchTerm: String? = null,
		includeItemTypes: Collection<BaseItemKind>? = null,
		parentId: UUID? = null,
		genres: Collection<String>? = null,
		nameStartsWith: String? = null,
		recursive: Boolean? = null,
		sortBy: Collection<ItemSortBy>? = null,
		sortOrder: Collection<SortOrder>? = null,
		startIndex: Int? = null,
		limit: Int? = null,
		fields: Collection<ItemFields>? = null,
		enableTotalRecordCount: Boolean = true,
	) = getItems(GetItemsRequest(searchTerm, includeItemTypes, parentId, genres, nameStartsWith, recursive, sortBy, sortOrder,
		startIndex, limit, fields, enableTotalRecordCount))
}

class GenresApi(private val api: ApiClient) {
	suspend fun getGenres(
		parentId: UUID? = null,
		sortBy: Collection<ItemSortBy>? = null,
		sortOrder: Collection<SortOrder>? = null,
		limit: Int? = null,
	): Response<BaseItemDtoQueryResult> =
		api.get("/Genres", mapOf("parentId" to parentId, "sortBy" to sortBy, "sortOrder" to sortOrder, "limit" to limit), queryResult)
}

class PersonsApi(private val api: ApiClient) {
	suspend fun getPersons(request: GetPersonsRequest): Response<BaseItemDtoQueryResult> =
		api.get("/Persons", mapOf("searchTerm" to request.searchTerm, "limit" to request.limit, "fields" to request.fields), queryResult)
}

class TvShowsApi(private val api: ApiClient) {
	suspend fun getNextUp(request: GetNextUpRequest): Response<BaseItemDtoQueryResult> = with(request) {
		api.get("/Shows/NextUp", mapOf("limit" to limit, "startIndex" to startIndex, "fields" to fields,
			"imageTypeLimit" to imageTypeLimit, "seriesId" to seriesId), queryResult)
	}
}

class UserLibraryApi(private val api: ApiClient) {
	suspend fun getLatestMedia(request: GetLatestMediaRequest): Response<List<BaseItemDto>> = with(request) {
		api.get("/Items/Latest", mapOf("parentId" to parentId, "fields" to fields, "includeItemTypes" to includeItemTypes,
			"imageTypeLimit" to imageTypeLimit, "limit" to limit, "groupItems" to groupItems), ListSerializer(BaseItemDto.serializer()))
	}
}

class UserViewsApi(private val api: ApiClient) {
	suspend fun getUserViews(): Response<BaseItemDtoQueryResult> = api.get("/UserViews", emptyMap(), queryResult)
}

class UserApi(private val api: ApiClient) {
	suspend fun getCurrentUser(): Response<UserDto> = api.get("/Users/Me", emptyMap(), UserDto.serializer())
}

class LocalizationApi(private val api: ApiClient) {
	suspend fun getParentalRatings(): Response<List<ParentalRating>> =
		api.get("/Localization/ParentalRatings", emptyMap(), ListSerializer(ParentalRating.serializer()))
}

class SyncPlayApi(private val api: ApiClient) {
	suspend fun syncPlayGetGroups(): Response<List<GroupInfoDto>> =
		api.get("/SyncPlay/List", emptyMap(), ListSerializer(GroupInfoDto.serializer()))

	suspend fun syncPlayCreateGroup(data: NewGroupRequestDto): Response<GroupInfoDto> =
		api.post("/SyncPlay/New", data, NewGroupRequestDto.serializer(), GroupInfoDto.serializer())

	suspend fun syncPlayJoinGroup(data: JoinGroupRequestDto): Response<GroupInfoDto> =
		api.post("/SyncPlay/Join", data, JoinGroupRequestDto.serializer(), GroupInfoDto.serializer())

	suspend fun syncPlayLeaveGroup(): Response<Unit> = api.post("/SyncPlay/Leave", null, Unit.serializer(), null)

	suspend fun syncPlayBuffering(data: BufferRequestDto): Response<Unit> =
		api.post("/SyncPlay/Buffering", data, BufferRequestDto.serializer(), null)

	suspend fun syncPlayReady(data: ReadyRequestDto): Response<Unit> =
		api.post("/SyncPlay/Ready", data, ReadyRequestDto.serializer(), null)
}

val ApiClient.itemsApi get() = ItemsApi(this)
val ApiClient.genresApi get() = GenresApi(this)
val ApiClient.personsApi get() = PersonsApi(this)
val ApiClient.tvShowsApi get() = TvShowsApi(this)
val ApiClient.userLibraryApi get() = UserLibraryApi(this)
val ApiClient.userViewsApi get() = UserViewsApi(this)
val ApiClient.userApi get() = UserApi(this)
val ApiClient.localizationApi get() = LocalizationApi(this)
val ApiClient.syncPlayApi get() = SyncPlayApi(this)
