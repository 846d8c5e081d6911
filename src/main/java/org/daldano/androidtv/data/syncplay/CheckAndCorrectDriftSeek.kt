/*
 * Corrects playback drift by passing the stored expected position, in milliseconds, straight to
 * the callback's onSeek when invoked.
 */
package org.daldano.androidtv.data.syncplay

import kotlinx.coroutines.CoroutineScope

/** Drift correction - seek to the expected position. */
private class CheckAndCorrectDriftSeek(
	private val callback: SyncPlayManager.SyncPlayPlaybackCallback,
	private val expectedPositionMs: Long,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		callback.onSeek(expectedPositionMs)
	}
}
