/*
 * Shows an already formatted error message as a long toast, adding no prefix.
 */
package org.daldano.androidtv.ui.syncplay

import android.content.Context
import android.widget.Toast

internal fun showErrorToast(context: Context, errorMessage: String) {
	Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
}
