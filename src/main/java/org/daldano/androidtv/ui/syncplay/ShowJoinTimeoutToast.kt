/*
 * Shows a fixed long toast from the join-timeout string, with no error details.
 */
package org.daldano.androidtv.ui.syncplay

import android.content.Context
import android.widget.Toast
import org.daldano.androidtv.R

internal fun showJoinTimeoutToast(context: Context) {
	Toast.makeText(
		context,
		context.getString(R.string.syncplay_join_timeout),
		Toast.LENGTH_LONG
	).show()
}
