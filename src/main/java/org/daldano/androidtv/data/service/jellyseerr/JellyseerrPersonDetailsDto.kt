/*
 * Details of one person from person/{id}; id and name are required, and every other field may be
 * missing.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrPersonDetailsDto(
	val id: Int,
	val name: String,
	val biography: String? = null,
	val birthday: String? = null,
	val placeOfBirth: String? = null,
	val profilePath: String? = null,
	val knownForDepartment: String? = null,
)
