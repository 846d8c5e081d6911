package org.daldano.androidtv.ui.navigation

/** The destinations MainActivity's content view can show. */
object Destinations
