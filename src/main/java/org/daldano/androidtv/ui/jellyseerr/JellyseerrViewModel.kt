/*
 * Passes the screens' calls through to the repository unchanged and returns whatever it gives
 * back; MediaDetailsFragment reads these results with getOrNull. createRequest is the only method
 * that reshapes its input.
 */
package org.daldano.androidtv.ui.jellyseerr

import androidx.lifecycle.ViewModel
import org.daldano.androidtv.data.repository.JellyseerrRepository
import org.daldano.androidtv.data.service.jellyseerr.Seasons

/** What the Jellyseerr screens ask of the server: details, Radarr/Sonarr servers, new requests. */
class JellyseerrViewModel(private val repository: JellyseerrRepository) : ViewModel() {
	suspend fun getMovieDetails(tmdbId: Int) = repository.getMovieDetails(tmdbId)
	suspend fun getTvDetails(tmdbId: Int) = repository.getTvDetails(tmdbId)
	suspend fun getRadarrServers() = repository.getRadarrServers()
	suspend fun getSonarrServers() = repository.getSonarrServers()
	suspend fun getRadarrServerDetails(serverId: Int) = repository.getRadarrServerDetails(serverId)
	suspend fun getSonarrServerDetails(serverId: Int) = repository.getSonarrServerDetails(serverId)

	/**
	 * The options are spread into three arguments in the order profileId, rootFolderId, serverId,
	 * with nulls passed on as they are.
	 */
	suspend fun createRequest(mediaId: Int, mediaType: String, seasons: Seasons?, is4k: Boolean, options: AdvancedRequestOptions) =
		repository.createRequest(mediaId, mediaType, seasons, is4k, options.profileId, options.rootFolderId, options.serverId)
}
