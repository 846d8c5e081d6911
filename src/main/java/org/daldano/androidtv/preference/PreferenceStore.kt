/*
 * Typed preferences over SharedPreferences: the default's runtime type chooses how get and set
 * read and write a key, get falls back to the default, and set also updates any Compose state
 * already made by state(). Only Boolean, Int, Double, String and enum values are supported; any
 * other type throws.
 */
package org.daldano.androidtv.preference

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A typed key of a [PreferenceStore], read as [defaultValue] while nothing is stored */
class Preference<T : Any>(val key: String, val defaultValue: T)

/** Preferences stored in the SharedPreferences file [name] */
abstract class PreferenceStore(context: Context, name: String) {
	/**
	 * Private to the app; one file per store name.
	 */
	val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
	/**
	 * Compose states by key, created lazily by state(); set pushes new values into them.
	 */
	private val states = HashMap<String, MutableState<Any>>()

	@Suppress("UNCHECKED_CAST")
	operator fun <T : Any> get(pref: Preference<T>): T {
		val prefs = sharedPreferences
		// An absent key returns the default without calling a typed getter.
		if (!prefs.contains(pref.key)) return pref.defaultValue
		// A Double is stored as its raw long bits, so 60.0 round-trips exactly; an enum is stored
		// by name, and a name no constant matches reads back as the default.
		return when (val default = pref.defaultValue) {
			is Boolean -> prefs.getBoolean(pref.key, default)
			is Int -> prefs.getInt(pref.key, default)
			is Double -> Double.fromBits(prefs.getLong(pref.key, default.toRawBits()))
			is String -> prefs.getString(pref.key, default)
			is Enum<*> -> default.declaringJavaClass.enumConstants.firstOrNull { it.name == prefs.getString(pref.key, null) } ?: default
			else -> error("Unsupported preference type of ${pref.key}")
		} as T
	}

	operator fun <T : Any> set(pref: Preference<T>, value: T) {
		val editor = sharedPreferences.edit()
		when (value) {
			is Boolean -> editor.putBoolean(pref.key, value)
			is Int -> editor.putInt(pref.key, value)
			is Double -> editor.putLong(pref.key, value.toRawBits())
			is String -> editor.putString(pref.key, value)
			is Enum<*> -> editor.putString(pref.key, value.name)
			else -> error("Unsupported preference type of ${pref.key}")
		}
		// apply() writes to disk in the background, but a following get already sees the new
		// value.
		editor.apply()
		// Only keys already observed through state() have an entry; the others are skipped.
		states[pref.key]?.value = value
	}

	/** The observable value of [pref] in this store, kept in step with [set] */
	@Suppress("UNCHECKED_CAST")
	fun <T : Any> state(pref: Preference<T>): MutableState<T> =
		states.getOrPut(pref.key) { mutableStateOf(get(pref)) } as MutableState<T>
}
