/*
 * Invoking runs the wrapped suspending block and returns its result unchanged.
 */
package org.daldano.androidtv.data.syncplay

import kotlinx.coroutines.CoroutineScope

private class ExecuteApiCall<T>(
	private val block: suspend () -> T,
) {

	suspend operator fun invoke(scope: CoroutineScope): T {
		return block()
	}
}
