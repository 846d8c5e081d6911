/*
 * Represents a season choice as either every season or an explicit list of integer season numbers.
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Seasons {
	@Serializable
	@SerialName("all")
	object All : Seasons()

	@Serializable
	@SerialName("list")
	data class List(val seasons: kotlin.collections.List<Int>) : Seasons()
}
