package org.daldano.androidtv.data.syncplay

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.syncPlayApi
import org.daldano.sdk.model.api.GroupInfoDto
import org.daldano.sdk.model.api.GroupStateType
import org.daldano.sdk.model.api.JoinGroupRequestDto
import org.daldano.sdk.model.api.NewGroupRequestDto

/** [enabled] while in a group: that group as the server last described it, and its playback state */
data class SyncPlayState(
	val enabled: Boolean = false,
	val groupInfo: GroupInfoDto? = null,
	val groupState: GroupStateType = GroupStateType.IDLE,
)

/** SyncPlay on the current server: lists, creates, joins and leaves groups, keeping the state the server answers */
class SyncPlayManager(private val apiClientFactory: ApiClientFactory) {
	/** The current server's client */
	val api: ApiClient get() = apiClientFactory.getCurrentApiClient()

	/** The player that carries out the group's commands; null while nothing plays */
	var playbackCallback: SyncPlayPlaybackCallback? = null

	/**
	 * enabled, groupInfo and groupState are set together: enterGroup sets all three and leaving
	 * resets all three.
	 */
	private val _state = MutableStateFlow(SyncPlayState())
	val state: StateFlow<SyncPlayState> = _state.asStateFlow()

	private val _availableGroups = MutableStateFlow<List<GroupInfoDto>>(emptyList())
	val availableGroups: StateFlow<List<GroupInfoDto>> = _availableGroups.asStateFlow()

	/**
	 * Main dispatcher, so the delayed seek reaches playbackCallback on the main thread.
	 * SupervisorJob keeps one failing job from cancelling the others.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
	private var seekTimeoutJob: Job? = null

	/** Fetches the server's groups; the group the user is in takes the server's description of it */
	suspend fun refreshGroups(): Result<List<GroupInfoDto>> = executeApiCall {
		api.syncPlayApi.syncPlayGetGroups().content
	}.onSuccess { groups ->
		_availableGroups.value = groups
		// The description is updated only while the current group is still listed. If the group is
		// gone, the state keeps the old description.
		_state.value.groupInfo?.let { current -> groups.firstOrNull { it.groupId == current.groupId }?.let(::enterGroup) }
	}

	/** Creates a group named [name] with the user in it; the result is its id */
	suspend fun createNewGroup(name: String): Result<UUID> = executeApiCall {
		// The server answers with the new group's description; the id is taken from it after the
		// state is set.
		api.syncPlayApi.syncPlayCreateGroup(NewGroupRequestDto(name)).content
	}.onSuccess(::enterGroup).map { it.groupId }

	/**
	 * Joins the group [groupId]; on success the state takes the server's description of it.
	 */
	suspend fun joinExistingGroup(groupId: UUID): Result<GroupInfoDto> = executeApiCall {
		api.syncPlayApi.syncPlayJoinGroup(JoinGroupRequestDto(groupId)).content
	}.onSuccess(::enterGroup)

	/** Leaves the group, then fetches the groups that remain */
	suspend fun leaveCurrentGroup(): Result<Unit> = executeApiCall {
		api.syncPlayApi.syncPlayLeaveGroup().content
	}.onSuccess {
		// Cancelled first, so a pending seek cannot fire after the group is left.
		seekTimeoutJob?.cancel()
		// Back to the defaults: not enabled, no group, IDLE.
		_state.value = SyncPlayState()
		// Its result is dropped: leaving succeeds even if this fetch fails.
		refreshGroups()
	}

	/** Seeks the player to [targetPositionMs] again after [SEEK_TIMEOUT_MS]; a newer seek or leaving the group cancels it */
	fun startSeekTimeout(targetPositionMs: Long) {
		// Only one retry is pending at a time.
		seekTimeoutJob?.cancel()
		seekTimeoutJob = scope.launch {
			// e.g. startSeekTimeout(90_000) seeks to 90 s five seconds later, unless it is
			// cancelled first.
			delay(SEEK_TIMEOUT_MS)
			// Skipped when no player is attached by then.
			playbackCallback?.onSeek(targetPositionMs)
		}
	}

	/**
	 * groupState is copied from the group itself, so it matches the description just received.
	 */
	private fun enterGroup(group: GroupInfoDto) {
		_state.value = SyncPlayState(enabled = true, groupInfo = group, groupState = group.state)
	}

	private suspend fun <T> executeApiCall(block: suspend () -> T): Result<T> = try {
		Result.success(block())
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		Result.failure(e)
	}

	/** What the group asks the player to do */
	interface SyncPlayPlaybackCallback {
		/**
		 * All positions are in milliseconds.
		 */
		fun onPlay(positionMs: Long)
		fun onPause(positionMs: Long)
		fun onSeek(positionMs: Long)
		fun setPlaybackSpeed(speed: Float)
	}

	companion object {
		/**
		 * Five seconds before the seek is sent again.
		 */
		const val SEEK_TIMEOUT_MS = 5_000L
	}
}

/**
 * ticksToMs drops the remainder: 10,000 ticks make 1 ms, so 599,999,999 ticks give 59,999 ms.
 */
object SyncPlayUtils {
	/** The server counts time in ticks of 100 ns */
	fun ticksToMs(ticks: Long): Long = ticks / 10_000
}
