/*
 * Shows a long join-failure toast built from the error's message, or the unknown-error text if the
 * error or its message is null.
 */
package org.daldano.androidtv.ui.syncplay

import android.content.Context
import android.widget.Toast
import org.daldano.androidtv.R

internal fun showJoinFailedToast(context: Context, error: Throwable?) {
	val errorMessage = error?.message ?: context.getString(R.string.error_unknown)
	Toast.makeText(
		context,
		context.getString(R.string.syncplay_failed_join_group, errorMessage),
		Toast.LENGTH_LONG
	).show()
}
