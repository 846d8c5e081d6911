// Stand-in for the media server SDK's models (org.daldano.sdk): items, query results, users, SyncPlay and ratings DTOs.
@file:UseSerializers(UUIDSerializer::class, LocalDateTimeSerializer::class)

package org.daldano.sdk.model.api

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class BaseItemDto(
	val id: UUID,
	val name: String? = null,
	val type: BaseItemKind,
	val serverId: String? = null,
	val collectionType: CollectionType? = null,
	val parentId: UUID? = null,
	val seriesId: UUID? = null,
	val seriesName: String? = null,
	val indexNumber: Int? = null,
	val parentIndexNumber: Int? = null,
	val overview: String? = null,
	val genres: List<String>? = null,
	val productionYear: Int? = null,
	val dateCreated: LocalDateTime? = null,
	val premiereDate: LocalDateTime? = null,
	val communityRating: Float? = null,
	val criticRating: Float? = null,
	val officialRating: String? = null,
	val providerIds: Map<String, String?>? = null,
	val childCount: Int? = null,
)

@Serializable
data class BaseItemDtoQueryResult(
	val items: List<BaseItemDto> = emptyList(),
	val totalRecordCount: Int = 0,
	val startIndex: Int = 0,
)

@Serializable
data class UserDto(
	val id: UUID,
	val name: String? = null,
	val serverId: String? = null,
)

@Serializable
data class BufferRequestDto(
	val `when`: LocalDateTime,
	val positionTicks: Long,
	val isPlaying: Boolean,
	val playlistItemId: UUID,
)

@Serializable
data class ReadyRequestDto(
	val `when`: LocalDateTime,
	val positionTicks: Long,
	val isPlaying: Boolean,
	val playlistItemId: UUID,
)

@Serializable
data class GroupInfoDto(
	val groupId: UUID,
	val groupName: String,
	val state: GroupStateType = GroupStateType.IDLE,
	val participants: List<String> = emptyList(),
	val lastUpdatedAt: LocalDateTime? = null,
)

@Serializable
data class NewGroupRequestDto(val groupName: String)

@Serializable
data class JoinGroupRequestDto(val groupId: UUID)

@Serializable
data class ParentalRating(val name: String, val value: Int? = null)
