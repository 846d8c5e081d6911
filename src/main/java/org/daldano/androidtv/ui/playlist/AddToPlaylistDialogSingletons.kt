/*
 * Reusable composable content for the buttons and labels of an add-to-playlist dialog, each held
 * as a value in a singleton object, so every lambda is created once and the same instance is
 * passed on every use. The two button contents fill the row and place an icon before a white
 * label. The remaining entries are plain text labels. No state is shared between them and no call
 * order is required.
 */
package org.daldano.androidtv.ui.playlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.Icon

/**
 * Shared button and label content used by the add-to-playlist dialog.
 */
object ComposableSingletonsAddToPlaylistDialog {
	// "Select playlist" button content: folder icon followed by a white label
	internal val selectPlaylistButtonContent: @Composable RowScope.() -> Unit = {
		Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
			// The null content description marks the icon as decorative, so only the label text
			// describes the button; the 12dp end padding spaces the icon from the label.
			Icon(ImageVector.vectorResource(R.drawable.ic_folder), null, Modifier.padding(end = 12.dp))
			Text(stringResource(R.string.lbl_select_playlist), color = Color.White)
		}
	}

	// "Create new playlist" button content: add icon followed by a white label
	internal val createNewPlaylistButtonContent: @Composable RowScope.() -> Unit = {
		Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
			// Same layout as the select button, so the two line up.
			Icon(ImageVector.vectorResource(R.drawable.ic_add), null, Modifier.padding(end = 12.dp))
			Text(stringResource(R.string.lbl_create_new_playlist), color = Color.White)
		}
	}

	/**
	 * Unlike the other entries this has no RowScope receiver, so it fits a composable slot that
	 * takes no receiver.
	 */
	internal val playlistNameLabel: @Composable () -> Unit = {
		Text(stringResource(R.string.lbl_playlist_name))
	}

	internal val changeServerLabel: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.lbl_change_server))
	}

	internal val backLabel: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.lbl_back))
	}

	/**
	 * Shows the same back string as backLabel but is a separate lambda instance.
	 */
	internal val secondBackLabel: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.lbl_back))
	}

	internal val createAndAddLabel: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.lbl_create_and_add))
	}

	internal val cancelLabel: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.lbl_cancel))
	}
}
