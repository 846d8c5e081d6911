/*
 * Shows a fixed long toast when group creation returns success but the awaited state change does
 * not arrive.
 */
package org.daldano.androidtv.ui.syncplay

import android.content.Context
import android.widget.Toast
import org.daldano.androidtv.R

internal fun showGroupCreatedTimeoutToast(context: Context) {
	Toast.makeText(
		context,
		context.getString(R.string.syncplay_group_created_timeout),
		Toast.LENGTH_LONG
	).show()
}
