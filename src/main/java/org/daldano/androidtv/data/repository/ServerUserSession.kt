package org.daldano.androidtv.data.repository

import java.util.UUID
import org.daldano.androidtv.data.model.Server
import org.daldano.sdk.api.client.ApiClient

/** A logged-in server with the user's id there and a client that carries the user's token. */
data class ServerUserSession(
	val server: Server,
	val userId: UUID,
	val apiClient: ApiClient,
)
