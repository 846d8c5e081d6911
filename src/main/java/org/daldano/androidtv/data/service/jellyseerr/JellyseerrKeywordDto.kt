/*
 * Serializable keyword pairing a required integer id with a name.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.Serializable

@Serializable
data class JellyseerrKeywordDto(val id: Int, val name: String)
