package org.daldano.androidtv.ui.syncplay

import java.util.UUID

/** A group the dialog offers to join */
data class GroupItem(val id: UUID, val name: String, val participantCount: Int)
