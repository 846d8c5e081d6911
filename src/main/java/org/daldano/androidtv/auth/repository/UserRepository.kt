package org.daldano.androidtv.auth.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.extensions.userApi
import org.daldano.sdk.model.api.UserDto
import timber.log.Timber

interface UserRepository {
	/** The user logged in to the current server; null until fetched or when that fails. */
	val currentUser: StateFlow<UserDto?>
}

/** Fetches the current user from the current server when it is first created, and again on [refreshCurrentUser]. */
class UserRepositoryImpl(private val apiClientFactory: ApiClientFactory) : UserRepository {
	private val _currentUser = MutableStateFlow<UserDto?>(null)
	override val currentUser = _currentUser.asStateFlow()

	/**
	 * This scope is never cancelled, so the first fetch runs for the life of the repository. If it
	 * fails, currentUser stays null.
	 */
	init {
		CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { refreshCurrentUser() }
	}

	suspend fun refreshCurrentUser(): UserDto? {
		// A failed fetch replaces any earlier user with null, so currentUser never holds a user
		// from before a failed refresh.
		_currentUser.value = try {
			apiClientFactory.getCurrentApiClient().userApi.getCurrentUser().content
		} catch (e: Exception) {
			Timber.e(e, "UserRepository: Failed to fetch the current user")
			null
		}
		return _currentUser.value
	}
}
