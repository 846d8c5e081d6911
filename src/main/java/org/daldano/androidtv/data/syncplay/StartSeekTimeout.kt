package org.daldano.androidtv.data.syncplay

import kotlinx.coroutines.CoroutineScope

/** Seek callback run from the seek timeout. */
private class StartSeekTimeout(
	private val manager: SyncPlayManager,
	private val targetPositionMs: Long,
) {

	/**
	 * Unlike ScheduleSeek, this seeks immediately and does not restart the timeout.
	 */
	suspend operator fun invoke(scope: CoroutineScope) {
		manager.playbackCallback?.onSeek(targetPositionMs)
	}
}
