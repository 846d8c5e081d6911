/*
 * Reports whether a user is present: a non-null UserDto gives true, null gives false.
 */
package org.daldano.androidtv.data.repository

import org.daldano.sdk.model.api.UserDto

internal class JellyseerrRepositoryImplGetPreferencesUser1 {
	suspend operator fun invoke(dto: UserDto?): Boolean {
		return dto != null
	}
}
