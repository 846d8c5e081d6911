/*
 * Loads the request servers' details in scope, then builds three spinners for server, quality
 * profile and root folder and shows them in an AlertDialog. Picking a server refills the other two
 * spinners from that server's details. The request button reports the chosen ids through
 * onRequest; the cancel button, cancelling the dialog, or an empty server list report through
 * onCancel. The views and the dialog are built inside the coroutine, so scope has to run on the
 * main thread.
 */
package org.daldano.androidtv.ui.jellyseerr

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrServiceServerDetailsDto

/**
 * Asks how to request a title: on which server, in which quality profile and root folder, each preselected with the
 * server's defaults. The servers' details are loaded when it is shown.
 */
class AdvancedRequestOptionsDialog(
	private val context: Context,
	private val title: String,
	private val is4k: Boolean,
	private val isMovie: Boolean,
	private val scope: CoroutineScope,
	private val loadServerDetails: suspend () -> List<JellyseerrServiceServerDetailsDto>,
	private val onRequest: (AdvancedRequestOptions) -> Unit,
	private val onCancel: () -> Unit,
) {
	fun show() {
		scope.launch {
			val servers = loadServerDetails()
			if (servers.isEmpty()) {
				Toast.makeText(context, R.string.jellyseerr_profile_error, Toast.LENGTH_LONG).show()
				onCancel()
				return@launch
			}
			val serverPicker = Spinner(context)
			val profilePicker = Spinner(context)
			val folderPicker = Spinner(context)
			// Index of the server whose profiles and folders the spinners hold; -1 so the first
			// call always fills them.
			var shown = -1
			fun showServer(index: Int) {
				// Skips a refill when the same server is reported again, so the user's profile and
				// folder choices are not reset to the defaults.
				if (index == shown) return
				shown = index
				val details = servers[index]
				// indexOfFirst gives -1 when no profile matches activeProfileId (or no folder
				// matches activeDirectory); fill turns that into 0, so the first entry is
				// preselected.
				profilePicker.fill(details.profiles.map { it.name }, details.profiles.indexOfFirst { it.id == details.server.activeProfileId })
				folderPicker.fill(details.rootFolders.map { it.path }, details.rootFolders.indexOfFirst { it.path == details.server.activeDirectory })
			}
			// With no default server the first server is preselected, the same way.
			serverPicker.fill(servers.map { it.server.name }, servers.indexOfFirst { it.server.isDefault })
			// Fills the dependent spinners once before the listener exists, so they are never
			// empty while the dialog is shown.
			showServer(serverPicker.selectedItemPosition)
			serverPicker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showServer(position)
				override fun onNothingSelected(parent: AdapterView<*>?) = Unit
			}

			val form = LinearLayout(context).apply {
				orientation = LinearLayout.VERTICAL
				setPadding(48, 16, 48, 0)
				listOf(R.string.lbl_server to serverPicker, R.string.lbl_quality_profile to profilePicker, R.string.jellyseerr_root_folder to folderPicker)
					.forEach { (label, picker) -> addView(TextView(context).apply { setText(label) }); addView(picker) }
			}
			// The title gets " (4K)" or " (HD)" after it, depending on is4k.
			AlertDialog.Builder(context)
				.setTitle(if (is4k) "$title (4K)" else "$title (HD)")
				.setView(form)
				.setPositiveButton(R.string.jellyseerr_request) { _, _ ->
					val details = servers[serverPicker.selectedItemPosition]
					// An empty spinner reports AdapterView.INVALID_POSITION (-1), which getOrNull
					// turns into a null profile or folder id.
					onRequest(AdvancedRequestOptions(
						profileId = details.profiles.getOrNull(profilePicker.selectedItemPosition)?.id,
						rootFolderId = details.rootFolders.getOrNull(folderPicker.selectedItemPosition)?.id,
						serverId = details.server.id,
					))
				}
				.setNegativeButton(R.string.lbl_cancel) { _, _ -> onCancel() }
				.setOnCancelListener { onCancel() }
				.show()
		}
	}

	/**
	 * Replaces the spinner's whole list and selects [selected], or the first entry when it is
	 * negative.
	 */
	private fun Spinner.fill(names: List<String>, selected: Int) {
		adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, names)
		setSelection(selected.coerceAtLeast(0))
	}
}
