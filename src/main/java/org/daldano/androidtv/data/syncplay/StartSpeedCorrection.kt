/*
 * Corrects drift by passing the stored target speed to the callback's setPlaybackSpeed when
 * invoked.
 */
package org.daldano.androidtv.data.syncplay

import kotlinx.coroutines.CoroutineScope

/** Drift correction - set the playback speed. */
private class StartSpeedCorrection(
	private val callback: SyncPlayManager.SyncPlayPlaybackCallback,
	private val targetSpeed: Float,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		callback.setPlaybackSpeed(targetSpeed)
	}
}
