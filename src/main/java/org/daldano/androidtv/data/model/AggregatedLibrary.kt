package org.daldano.androidtv.data.model

import java.util.UUID
import org.daldano.sdk.model.api.BaseItemDto

/** A library (user view) of one of the logged-in servers. */
data class AggregatedLibrary(
	val library: BaseItemDto,
	val server: Server,
	val userId: UUID,
)
