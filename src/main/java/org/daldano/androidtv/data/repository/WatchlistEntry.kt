/*
 * Serializable record of an item on a server, stamped with when it was added.
 */
package org.daldano.androidtv.data.repository

import kotlinx.serialization.Serializable

/**
 * When addedAt is omitted, including during decoding, it takes the current time in epoch
 * milliseconds.
 */
@Serializable
data class WatchlistEntry(
	val itemId: String,
	val serverId: String,
	val addedAt: Long = System.currentTimeMillis()
)
