package org.daldano.androidtv.util.sdk

import java.util.UUID
import org.daldano.androidtv.preference.LoggedInServer
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.sdk.api.client.ApiClient

/** Makes the client of each logged-in server, with that server's address and the user's token. */
class ApiClientFactory(private val serverList: ServerListPreferences) {
	/**
	 * Builds a new client on every call; nothing is cached.
	 */
	fun getApiClient(server: LoggedInServer) = ApiClient(server.address, server.accessToken)

	/**
	 * Null when no logged-in server has [serverId]. If ids repeat, the first match wins.
	 */
	fun getApiClientForServer(serverId: UUID): ApiClient? =
		serverList.servers.firstOrNull { it.id == serverId }?.let(::getApiClient)

	/** The current server's client: the first logged-in server. */
	fun getCurrentApiClient(): ApiClient =
		getApiClient(checkNotNull(serverList.servers.firstOrNull()) { "No server is logged in" })
}
