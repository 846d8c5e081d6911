package org.daldano.androidtv.data.model

import java.util.UUID

/** A media server the user is logged in to. */
data class Server(
	val id: UUID,
	val name: String,
	val address: String,
)
