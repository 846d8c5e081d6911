package org.daldano.androidtv.ui.itemhandling

import java.util.UUID
import org.daldano.androidtv.ui.navigation.Destination
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.BaseItemDto

/** Opens what the user selects: an item opens its details. */
class ItemLauncher(private val navigationRepository: NavigationRepository) {
	/**
	 * Every item opens the details screen, whatever its kind. The item travels serialized in the
	 * destination's arguments.
	 */
	fun launch(item: BaseItemDto) = navigationRepository.navigate(Destinations.itemDetails(item))

	/** The screen of a library (user view): its genres, on the server the library came from. */
	fun getUserViewDestination(item: BaseItemDto): Destination? =
		Destinations.genresGrid(item.id, item.serverId?.let(UUID::fromString))
}
