/*
 * Four modes a playlist dialog can be in, one at a time.
 */
package org.daldano.androidtv.ui.playlist

enum class PlaylistDialogMode {
    SELECT_SERVER,
    MAIN,
    SELECT_PLAYLIST,
    CREATE_NEW,
}
