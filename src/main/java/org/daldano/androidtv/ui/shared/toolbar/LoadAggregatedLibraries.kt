package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.MutableState

import org.daldano.androidtv.data.model.AggregatedLibrary
import org.daldano.androidtv.data.repository.MultiServerRepository

/**
 * Replaces the whole list with the repository result rather than merging, so a previous value is
 * discarded. Failures are ignored.
 */
internal suspend fun loadAggregatedLibraries(
	multiServerRepository: MultiServerRepository,
	aggregatedLibraries: MutableState<List<AggregatedLibrary>>,
) {
	// Any Exception, cancellation included, is swallowed, so the state keeps its previous list on
	// failure.
	try {
		aggregatedLibraries.value = multiServerRepository.getAggregatedLibraries()
	} catch (e: Exception) {
		// Ignore failures
	}
}
