package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.MutableState
import org.daldano.androidtv.data.model.AggregatedLibrary
import org.daldano.androidtv.data.repository.MultiServerRepository

/**
 * Loads aggregated libraries from [multiServerRepository] into [aggregatedLibraries].
 * Failures are ignored.
 */
internal suspend fun loadAggregatedLibraries(
	multiServerRepository: MultiServerRepository,
	aggregatedLibraries: MutableState<List<AggregatedLibrary>>,
) {
	// Any Exception, cancellation included, is swallowed, so the state keeps its previous list on
	// failure.
	try {
		val libraries = multiServerRepository.getAggregatedLibraries()
		setAggregatedLibraries(aggregatedLibraries, libraries)
	} catch (e: Exception) {
		// Ignore failures
	}
}
