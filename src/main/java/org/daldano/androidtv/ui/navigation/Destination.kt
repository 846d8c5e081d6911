package org.daldano.androidtv.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** A screen of MainActivity's content view: the fragment to show and its arguments. */
data class Destination(
	val fragment: KClass<out Fragment>,
	val arguments: Bundle = Bundle(),
)
