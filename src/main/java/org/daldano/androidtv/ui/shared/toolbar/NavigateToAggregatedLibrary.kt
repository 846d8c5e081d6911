/*
 * Chooses where an aggregated library opens and navigates there in one step. Live TV and music
 * libraries take the item launcher's user-view destination; any other collection type, null
 * included, goes to the library browser with the library, its server id and user id.
 */
package org.daldano.androidtv.ui.shared.toolbar

import org.daldano.androidtv.data.model.AggregatedLibrary
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.CollectionType

/**
 * Navigate to an aggregated library using the appropriate destination based on its collection type.
 */
internal fun navigateToAggregatedLibrary(
	aggLib: AggregatedLibrary,
	itemLauncher: ItemLauncher,
	navigationRepository: NavigationRepository,
) {
	val destination = when (aggLib.library.collectionType) {
		CollectionType.LIVETV, CollectionType.MUSIC ->
			itemLauncher.getUserViewDestination(aggLib.library)
		else -> Destinations.libraryBrowser(aggLib.library, aggLib.server.id, aggLib.userId)
	}
	navigationRepository.navigate(destination!!)
}
