/*
 * Returns the logged-in server sessions by delegating to multiServerRepository.
 */
package org.daldano.androidtv.ui.home.mediabar

import org.daldano.androidtv.data.repository.ServerUserSession

internal suspend fun MediaBarSlideshowViewModel.loadLoggedInServers(): List<ServerUserSession> {
	return multiServerRepository.getLoggedInServers()
}
