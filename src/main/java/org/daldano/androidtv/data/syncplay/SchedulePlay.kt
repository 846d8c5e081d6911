/*
 * Waits until the target time, read as System.currentTimeMillis milliseconds, then starts playback
 * through the manager's callback at the position converted from ticks.
 */
package org.daldano.androidtv.data.syncplay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Schedule play at the target local time.
 */
private class SchedulePlay(
	private val targetLocalTime: Long,
	private val manager: SyncPlayManager,
	private val positionTicks: Long,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val delayMs = targetLocalTime - System.currentTimeMillis()
		// A target already past plays without waiting.
		if (delayMs > 0) delay(delayMs)

		val positionMs = SyncPlayUtils.ticksToMs(positionTicks)
		manager.playbackCallback?.onPlay(positionMs)
	}
}
