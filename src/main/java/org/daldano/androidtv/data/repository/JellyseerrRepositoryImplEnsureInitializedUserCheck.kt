/*
 * A user counts as present exactly when the reference is non-null.
 */
package org.daldano.androidtv.data.repository

import org.daldano.sdk.model.api.UserDto

internal fun UserDto?.isUserPresent(): Boolean = this != null
