/*
 * Shows a dialog for creating, joining, leaving and refreshing SyncPlay groups. SyncPlayDialog
 * gets SyncPlayManager and UserRepository from the current Koin scope and collects their flows
 * into Compose state. It passes plain values and callbacks down to SyncPlayContent, which only
 * draws list rows and calls back on clicks. One isLoading flag guards every action: each callback
 * checks it, sets it before launching a coroutine, and clears it when the work ends, so the action
 * buttons stay disabled while a request runs. waitForStateChange separately suspends until the
 * manager's enabled flag reaches a target value or a timeout passes.
 */
package org.daldano.androidtv.ui.syncplay

import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.data.syncplay.SyncPlayManager
import org.daldano.androidtv.ui.base.Icon
import org.daldano.androidtv.ui.base.Text
import org.daldano.androidtv.ui.base.list.ListButton
import org.daldano.androidtv.ui.base.list.ListSection
import org.daldano.androidtv.ui.settings.composable.SettingsColumn
import org.daldano.androidtv.ui.settings.composable.SettingsDialog
import org.koin.compose.currentKoinScope
import timber.log.Timber
import java.util.UUID

@Composable
fun SyncPlayDialog(
	visible: Boolean,
	onDismissRequest: () -> Unit,
) {
	// This return comes before every remember and effect. So while hidden, nothing is kept in the
	// composition, and each time the dialog reappears isLoading starts at false and the
	// LaunchedEffect below runs again.
	if (!visible) return

	val scope = currentKoinScope()
	// Keyed on the Koin scope, so the lookup runs once per scope and not on every recomposition.
	val syncPlayManager = remember(scope) { scope.get<SyncPlayManager>() }
	val userRepository = remember(scope) { scope.get<UserRepository>() }
	// This scope belongs to the dialog's composition, so hiding the dialog cancels any running
	// request. The finally blocks still run on cancellation.
	val coroutineScope = rememberCoroutineScope()
	val context = LocalContext.current

	// State
	val isLoading = remember { mutableStateOf(false) }
	// Each collectAsState subscribes to a flow that exposes a current value, so a change
	// recomposes the dialog. state.value.enabled picks which rows SyncPlayContent shows and which
	// callbacks accept a click.
	val state = syncPlayManager.state.collectAsState()
	val availableGroups = syncPlayManager.availableGroups.collectAsState()
	val currentUser = userRepository.currentUser.collectAsState()

	// Fallback name for groups without a name
	val unnamedGroupText = stringResource(R.string.syncplay_unnamed_group)

	// Refresh groups when dialog opens
	LaunchedEffect(Unit) {
		// The Result of this first refresh is discarded, and isLoading is not set. Only a refresh
		// started from the button logs its outcome and locks the buttons.
		syncPlayManager.refreshGroups()
	}

	// visible is fixed to true because the early return above already handles hiding.
	SettingsDialog(
		visible = true,
		onDismissRequest = onDismissRequest
	) {
		// Missing data falls back to defaults. If groupInfo or its participants list is null,
		// participantCount becomes 0. groupState is passed as the enum constant's name, so it is
		// never null here.
		SyncPlayContent(
			isInGroup = state.value.enabled,
			groupName = state.value.groupInfo?.groupName,
			groupState = state.value.groupState.name,
			participantCount = state.value.groupInfo?.participants?.size ?: 0,
			availableGroups = availableGroups.value.map { group ->
				GroupItem(
					id = group.groupId,
					name = group.groupName ?: unnamedGroupText,
					participantCount = group.participants.size
				)
			},
			isLoading = isLoading.value,
			onCreateGroup = {
				if (!isLoading.value && !state.value.enabled) {
					// The flag is set before the launch so that a second click arriving before the
					// coroutine starts sees true and is ignored.
					isLoading.value = true
					// createSyncPlayGroup clears isLoading on every path
					coroutineScope.launch { createSyncPlayGroup(context, syncPlayManager, currentUser, isLoading) }
				}
			},
			onJoinGroup = { groupId: UUID ->
				if (!isLoading.value && !state.value.enabled) {
					// Joining is allowed only when no request is running and the user is not
					// already in a group. This mirrors the row layout, where join rows appear only
					// outside a group.
					isLoading.value = true
					coroutineScope.launch {
						try {
							// joinExistingGroup returns a Result, so a failure arrives through
							// onFailure rather than being thrown. The try/finally still covers
							// exceptions and cancellation.
							val result = syncPlayManager.joinExistingGroup(groupId)
							result.fold(
								onSuccess = {
									Timber.tag("SyncPlayDialog").i("Joined group successfully")
									Toast.makeText(
										context,
										context.getString(R.string.syncplay_joined_group),
										Toast.LENGTH_SHORT
									).show()
								},
								onFailure = { error ->
									Timber.tag("SyncPlayDialog").e(error, "Failed to join group")
									showJoinFailedToast(context, error)
								}
							)
						} finally {
							// Cleared on success, failure, thrown exception or cancellation alike.
							// Without this, the buttons would stay disabled until the dialog was
							// reopened.
							isLoading.value = false
						}
					}
				}
			},
			onLeaveGroup = {
				if (!isLoading.value && state.value.enabled) {
					// Leaving requires enabled to be true, which is the opposite check from create
					// and join.
					isLoading.value = true
					coroutineScope.launch {
						try {
							val result = syncPlayManager.leaveCurrentGroup()
							result.fold(
								onSuccess = {
									Timber.tag("SyncPlayDialog").i("Left group successfully")
									Toast.makeText(
										context,
										context.getString(R.string.syncplay_left_group),
										Toast.LENGTH_SHORT
									).show()
								},
								onFailure = { error ->
									Timber.tag("SyncPlayDialog").e(error, "Failed to leave group")
									Toast.makeText(
										context,
										context.getString(R.string.syncplay_error_generic),
										Toast.LENGTH_LONG
									).show()
								}
							)
						} finally {
							isLoading.value = false
						}
					}
				}
			},
			onRefresh = {
				if (!isLoading.value) {
					// Refreshing is checked only against isLoading, not group membership. Its
					// outcome is only logged, with no toast shown.
					isLoading.value = true
					coroutineScope.launch {
						try {
							val result = syncPlayManager.refreshGroups()
							result.fold(
								onSuccess = { groups ->
									Timber.tag("SyncPlayDialog").i("Refreshed ${groups.size} groups")
								},
								onFailure = { error ->
									Timber.tag("SyncPlayDialog").e(error, "Failed to refresh groups")
								}
							)
						} finally {
							isLoading.value = false
						}
					}
				}
			},
			onDismiss = onDismissRequest
		)
	}
}

/**
 * Stateless renderer. All state and actions come in as parameters. Inside a group it shows a
 * status header, group info and a leave row. Outside a group it shows create, refresh, then either
 * one row per available group or a disabled empty-state row. A close row always comes last.
 */
@Composable
private fun SyncPlayContent(
	isInGroup: Boolean,
	groupName: String?,
	groupState: String?,
	participantCount: Int,
	availableGroups: List<GroupItem>,
	isLoading: Boolean,
	onCreateGroup: () -> Unit,
	onJoinGroup: (UUID) -> Unit,
	onLeaveGroup: () -> Unit,
	onRefresh: () -> Unit,
	onDismiss: () -> Unit,
) {
	SettingsColumn {
		// Header with SyncPlay status
		item {
			ListSection(
				headingContent = {
					Text(
						if (isInGroup) stringResource(R.string.syncplay_in_group)
						else stringResource(R.string.syncplay_not_in_group)
					)
				},
				leadingContent = {
					Icon(
						imageVector = ImageVector.vectorResource(R.drawable.ic_play),
						contentDescription = null
					)
				},
				captionContent = {
					Text(
						if (isInGroup) {
							// A null groupName becomes an empty string in this caption, while the
							// info row below falls back to the unknown-group text instead.
							stringResource(
								R.string.syncplay_group_info,
								groupName ?: "",
								participantCount
							)
						} else {
							stringResource(R.string.syncplay_description)
						}
					)
				}
			)
		}

		if (isInGroup) {
			// Current group info
			item {
				// The caption joins the participant count with " • " and groupState when
				// groupState is non-null. With 3 participants, it reads as the formatted count
				// followed by " • " and the state name.
				ListButton(
					onClick = { },  // No click action for info display
					headingContent = {
						Text(groupName ?: stringResource(R.string.syncplay_unknown_group))
					},
					captionContent = {
						Text(
							stringResource(R.string.syncplay_participants_count, participantCount) +
									(groupState?.let { " • $it" } ?: "")
						)
					},
					trailingContent = {
						Icon(
							imageVector = ImageVector.vectorResource(R.drawable.ic_users),
							contentDescription = null
						)
					}
				)
			}

			// Leave group
			item {
				ListButton(
					onClick = onLeaveGroup,
					headingContent = { Text(stringResource(R.string.syncplay_leave_group)) },
					captionContent = {
						Text(stringResource(R.string.syncplay_leave_group_description))
					},
					enabled = !isLoading,
					trailingContent = {
						Icon(
							imageVector = ImageVector.vectorResource(R.drawable.ic_close),
							contentDescription = null
						)
					}
				)
			}
		} else {
			// Create new group
			item {
				ListButton(
					onClick = onCreateGroup,
					headingContent = { Text(stringResource(R.string.syncplay_create_group)) },
					captionContent = {
						Text(stringResource(R.string.syncplay_create_group_description))
					},
					enabled = !isLoading,
					trailingContent = {
						Icon(
							imageVector = ImageVector.vectorResource(R.drawable.ic_add),
							contentDescription = null
						)
					}
				)
			}

			// Refresh groups
			item {
				ListButton(
					onClick = onRefresh,
					headingContent = { Text(stringResource(R.string.syncplay_refresh_groups)) },
					captionContent = {
						Text(stringResource(R.string.syncplay_refresh_groups_description))
					},
					enabled = !isLoading,
					trailingContent = {
						Icon(
							imageVector = ImageVector.vectorResource(R.drawable.ic_refresh),
							contentDescription = null
						)
					}
				)
			}

			// Available groups section (only show when not in a group)
			if (availableGroups.isNotEmpty()) {
				// The header caption shows how many groups were found. For example, two entries in
				// availableGroups give a count of 2.
				item {
					ListSection(
						headingContent = { Text(stringResource(R.string.syncplay_available_groups)) },
						leadingContent = {
							Icon(
								imageVector = ImageVector.vectorResource(R.drawable.ic_users),
								contentDescription = null
							)
						},
						captionContent = {
							Text(stringResource(R.string.syncplay_groups_found, availableGroups.size))
						}
					)
				}

				// Each row's click lambda captures its own group.id, so the row passes that id to
				// onJoinGroup.
				for (group in availableGroups) {
					item {
						ListButton(
							onClick = { onJoinGroup(group.id) },
							headingContent = { Text(group.name) },
							captionContent = {
								Text(stringResource(R.string.syncplay_participants_count, group.participantCount))
							},
							enabled = !isLoading,
							trailingContent = {
								Icon(
									imageVector = ImageVector.vectorResource(R.drawable.chevron_right),
									contentDescription = null
								)
							}
						)
					}
				}
			} else {
				// Disabled placeholder shown when the last refresh returned no groups.
				item {
					ListButton(
						onClick = { },  // No click action for empty state display
						headingContent = { Text(stringResource(R.string.syncplay_no_groups)) },
						captionContent = {
							Text(stringResource(R.string.syncplay_no_groups_description))
						},
						enabled = false
					)
				}
			}
		}

		// Close button
		item {
			// The spacer shares an item with the close button, so the gap scrolls together with
			// it.
			Spacer(modifier = Modifier.height(16.dp))
			ListButton(
				onClick = onDismiss,
				headingContent = { Text("Close") },
				trailingContent = {
					Icon(
						imageVector = ImageVector.vectorResource(R.drawable.ic_close),
						contentDescription = null
					)
				}
			)
		}
	}
}

/**
 * Wait for a specific state to be reached, with timeout.
 * Returns true if the state was reached, false if timed out.
 */
internal suspend fun waitForStateChange(
	syncPlayManager: SyncPlayManager,
	targetEnabled: Boolean,
	timeoutMs: Long = 5000,
): Boolean {
	// Fast path: already at target state
	if (syncPlayManager.state.value.enabled == targetEnabled) {
		// Returns at once without collecting when the current value already matches.
		return true
	}

	// first() returns immediately if the state matches,
	// otherwise it waits for the next emission that matches
	val result = withTimeoutOrNull(timeoutMs) {
		// first suspends until an emitted state has the target enabled value and returns that
		// state. If timeoutMs passes first, for example the default 5000 ms, withTimeoutOrNull
		// cancels the wait and yields null.
		syncPlayManager.state.first { it.enabled == targetEnabled }
	}

	// The matched state itself is never null, so null here can only mean the timeout expired.
	return result != null
}
