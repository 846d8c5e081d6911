package org.daldano.androidtv.ui.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The content view's history: the current destination and the ones back navigation returns to. */
interface NavigationRepository {
	val currentDestination: StateFlow<Destination?>
	val canGoBack: Boolean

	fun navigate(destination: Destination)

	/** Returns to the previous destination; false when there is none. */
	fun goBack(): Boolean
}

class NavigationRepositoryImpl : NavigationRepository {
	private val history = ArrayDeque<Destination>()
	private val _currentDestination = MutableStateFlow<Destination?>(null)
	override val currentDestination = _currentDestination.asStateFlow()
	/**
	 * The first destination is never popped, so going back from it returns false.
	 */
	override val canGoBack get() = history.size > 1

	override fun navigate(destination: Destination) {
		// Every navigation is pushed, even a repeat of the current destination.
		history.addLast(destination)
		_currentDestination.value = destination
	}

	override fun goBack(): Boolean {
		if (!canGoBack) return false
		history.removeLast()
		_currentDestination.value = history.last()
		return true
	}
}
