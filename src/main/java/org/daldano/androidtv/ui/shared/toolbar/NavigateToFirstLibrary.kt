/*
 * Opens the given library with the same rule as navigateToAggregatedLibrary: live TV and music go
 * through the item launcher's user-view destination, anything else to the library browser. A null
 * destination makes the !! throw before navigation.
 */
package org.daldano.androidtv.ui.shared.toolbar

import org.daldano.androidtv.data.model.AggregatedLibrary
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.CollectionType

internal fun navigateToFirstLibrary(
	firstLib: AggregatedLibrary,
	itemLauncher: ItemLauncher,
	navigationRepository: NavigationRepository,
) {
	val dest = when (firstLib.library.collectionType) {
		CollectionType.LIVETV, CollectionType.MUSIC ->
			itemLauncher.getUserViewDestination(firstLib.library)
		else -> Destinations.libraryBrowser(firstLib.library, firstLib.server.id, firstLib.userId)
	}
	navigationRepository.navigate(dest!!)
}
