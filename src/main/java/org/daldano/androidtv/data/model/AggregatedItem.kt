package org.daldano.androidtv.data.model

import java.util.UUID
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto

/** An item together with the server it came from, the user there and that server's client. */
data class AggregatedItem(
	val item: BaseItemDto,
	val server: Server,
	val userId: UUID,
	val apiClient: ApiClient,
)
