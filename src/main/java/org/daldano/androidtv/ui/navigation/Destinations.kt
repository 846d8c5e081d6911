package org.daldano.androidtv.ui.navigation

import org.daldano.androidtv.ui.home.HomeFragment

/** The destinations MainActivity's content view can show. */
object Destinations {
	val home get() = Destination(HomeFragment::class)
}
