/*
 * Creates a SyncPlay group named after the current user, then waits for the manager's state to
 * change. On a failed request or a timeout it shows a toast on the main thread. Each branch ends
 * by clearing the shared in-progress flag.
 */
package org.daldano.androidtv.ui.syncplay

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.daldano.androidtv.R
import org.daldano.androidtv.data.syncplay.SyncPlayManager
import org.daldano.sdk.api.client.exception.InvalidStatusException
import org.daldano.sdk.model.api.UserDto

internal suspend fun createSyncPlayGroup(
	context: Context,
	syncPlayManager: SyncPlayManager,
	currentUser: State<UserDto?>,
	isOperationInProgress: MutableState<Boolean>
) {
	val user = currentUser.value
	// A null user or null name falls back to the generic group name; otherwise the name is
	// formatted into the user-specific string.
	val defaultGroupName = user?.name?.let { name ->
		context.getString(R.string.syncplay_user_group_name, name)
	} ?: context.getString(R.string.syncplay_default_group_name)
	
	val result = syncPlayManager.createNewGroup(defaultGroupName)
	
	if (result.isFailure) {
		val error = result.exceptionOrNull()
		// Map HTTP status codes in the server error to specific messages
		val errorMessage = when {
			// 403 is tested before 401 by substring match on the message, so a message containing
			// both gives access denied. Other errors, or a null one, use the generic text with the
			// unknown-error fallback.
			error is InvalidStatusException && error.message?.contains("403") == true -> {
				context.getString(R.string.syncplay_access_denied)
			}
			error is InvalidStatusException && error.message?.contains("401") == true -> {
				context.getString(R.string.syncplay_auth_error)
			}
			else -> {
				context.getString(R.string.syncplay_failed_create_group, error?.message ?: context.getString(R.string.error_unknown))
			}
		}
		// Toasts are shown from the main thread, so the call switches dispatcher here.
		withContext(Dispatchers.Main) {
			showErrorToast(context, errorMessage)
		}
		isOperationInProgress.value = false
		return
	}
	
	val stateChanged = waitForStateChange(syncPlayManager, true)
	
	// Any result other than true takes the timeout branch, which refreshes the group list instead
	// of reporting failure.
	if (stateChanged == true) {
		isOperationInProgress.value = false
	} else {
		withContext(Dispatchers.Main) {
			showGroupCreatedTimeoutToast(context)
		}
		syncPlayManager.refreshGroups()
		isOperationInProgress.value = false
	}
}
