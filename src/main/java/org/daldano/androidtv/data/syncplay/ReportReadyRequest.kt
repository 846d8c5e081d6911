/*
 * Sends a SyncPlay ready report through the manager's API, built from the stored time, tick
 * position, play state and playlist item.
 */
package org.daldano.androidtv.data.syncplay

import java.time.LocalDateTime
import java.util.UUID

import org.daldano.sdk.api.client.Response
import org.daldano.sdk.api.client.extensions.syncPlayApi
import org.daldano.sdk.model.api.ReadyRequestDto

private class ReportReadyRequest(
	private val manager: SyncPlayManager,
	private val whenTime: LocalDateTime?,
	private val currentPositionTicks: Long,
	private val isPlaying: Boolean,
	private val playlistItemId: UUID?,
) {

	suspend operator fun invoke(): Response<Unit> {
		// A null time or item throws before the request is sent.
		val readyRequestDto = ReadyRequestDto(whenTime!!, currentPositionTicks, isPlaying, playlistItemId!!)
		return manager.api.syncPlayApi.syncPlayReady(readyRequestDto)
	}
}
