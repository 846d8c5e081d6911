package org.daldano.androidtv.data.repository

import org.daldano.sdk.model.api.ItemFields

/**
 * Kept in one place so every list request asks for the same fields. Adding one enlarges every
 * response.
 */
object ItemRepository {
	/** The item fields every item list asks the server for. */
	val itemFields = setOf(
		ItemFields.OVERVIEW,
		ItemFields.GENRES,
		ItemFields.PROVIDER_IDS,
		ItemFields.DATE_CREATED,
		ItemFields.CHILD_COUNT,
		ItemFields.PRIMARY_IMAGE_ASPECT_RATIO,
	)
}
