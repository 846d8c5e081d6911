/*
 * Suspends until the repository's current-user flow emits a non-null user, then returns that user.
 */
package org.daldano.androidtv.data.repository

import kotlinx.coroutines.flow.first
import org.daldano.sdk.model.api.UserDto

/**
 * If the flow completes without one, first throws NoSuchElementException.
 */
internal suspend fun JellyseerrRepositoryImpl.awaitCurrentUser(): UserDto? =
	userRepository.currentUser
		.first { it.isUserPresent() }
