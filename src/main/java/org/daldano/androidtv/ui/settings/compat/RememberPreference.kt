package org.daldano.androidtv.ui.settings.compat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.daldano.androidtv.preference.Preference
import org.daldano.androidtv.preference.PreferenceStore

/** The value of [preference] in [store] as a state: reads follow the store, writes store the value */
@Composable
fun <T : Any> rememberPreference(store: PreferenceStore, preference: Preference<T>): MutableState<T> =
	remember(store, preference) { PreferenceState(store, preference) }

/**
 * The setter writes only to the store; a read returns whatever the store's state holds, not the
 * value last set here.
 */
private class PreferenceState<T : Any>(private val store: PreferenceStore, private val preference: Preference<T>) : MutableState<T> {
	/**
	 * Taken once per remembered instance, because rememberPreference keys remember on the store
	 * and the preference.
	 */
	private val state = store.state(preference)

	override var value: T
		get() = state.value
		set(value) {
			store[preference] = value
		}

	override fun component1() = value
	/**
	 * Goes through the setter, so writes made after destructuring also reach the store.
	 */
	override fun component2(): (T) -> Unit = { value = it }
}
