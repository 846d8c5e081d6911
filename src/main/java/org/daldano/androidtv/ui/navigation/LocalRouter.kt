package org.daldano.androidtv.ui.navigation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The route stack of the settings panel: [push] opens a route, [back] closes it and calls onExit from the first */
class Router(start: String, private val onExit: () -> Unit) {
	val routes = mutableStateListOf(start)
	val current get() = routes.last()

	fun push(route: String) {
		routes.add(route)
	}

	fun back() {
		// The start route is never popped; going back from it calls onExit instead.
		if (routes.size > 1) routes.removeAt(routes.lastIndex) else onExit()
	}
}

/**
 * Reading it outside a CompositionLocalProvider throws.
 */
val LocalRouter = staticCompositionLocalOf<Router> { error("No router provided") }
