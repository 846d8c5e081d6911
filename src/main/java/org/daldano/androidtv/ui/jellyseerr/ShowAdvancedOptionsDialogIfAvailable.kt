package org.daldano.androidtv.ui.jellyseerr

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrDiscoverItemDto
import timber.log.Timber

/**
 * Show the advanced options dialog if the server type is available
 */
internal suspend fun MediaDetailsFragment.showAdvancedOptionsDialogIfAvailable(
    isMovie: Boolean,
    is4k: Boolean,
    serverTypeName: String,
    item: JellyseerrDiscoverItemDto,
) {
    // Check if the server type is available
    val hasServer = try {
        // Only a server whose 4K flag matches the request counts; a failed or null server list is
        // treated as no server.
        if (isMovie) {
            val servers = viewModel.getRadarrServers().getOrNull()
            servers?.any { it.is4k == is4k } == true
        } else {
            val servers = viewModel.getSonarrServers().getOrNull()
            servers?.any { it.is4k == is4k } == true
        }
    } catch (e: Exception) {
        // Any lookup failure falls through to the error toast instead of propagating out of the
        // suspend call.
        Timber.e(e, "Failed to check server availability")
        false
    }

    // The dialog fetches server details lazily through loadServerDetails, so only availability is
    // checked here.
    if (hasServer) {
        // Show the dialog - it will load server details itself
        val dialog = AdvancedRequestOptionsDialog(
            context = requireContext(),
            title = serverTypeName,
            is4k = is4k,
            isMovie = isMovie,
            scope = lifecycleScope,
            loadServerDetails = { loadServerDetailsForAdvancedOptions(isMovie, is4k) },
            onRequest = { options -> proceedWithRequest(item, is4k, options) },
            onCancel = { },
        )
        dialog.show()
    } else {
        // No server available, show error toast (only if fragment is still attached)
        if (isAdded) {
            // The label and media type only shape the toast text, e.g. is4k=false with a series
            // gives "HD (1080p)" and "TV shows".
            val qualityLabel = if (is4k) "4K" else "HD (1080p)"
            val mediaType = if (isMovie) "movies" else "TV shows"
            Toast.makeText(
                requireContext(),
                "No $qualityLabel server configured for $mediaType in Jellyseerr. Please contact your administrator.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
