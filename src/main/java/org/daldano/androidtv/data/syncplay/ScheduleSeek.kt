package org.daldano.androidtv.data.syncplay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Schedule seek at the target local time.
 */
private class ScheduleSeek(
	private val targetLocalTime: Long,
	private val manager: SyncPlayManager,
	private val targetPositionMs: Long,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val delayMs = targetLocalTime - System.currentTimeMillis()
		// A target already in the past gives a zero or negative delay, so the seek runs at once.
		if (delayMs > 0) delay(delayMs)

		// Start the seek timeout before seeking
		manager.startSeekTimeout(targetPositionMs)
		manager.playbackCallback?.onSeek(targetPositionMs)
	}
}
