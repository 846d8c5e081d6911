/*
 * Adapts a fixed fragment into a function that always returns it.
 */
package org.daldano.androidtv.ui.jellyseerr

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return this.fragment
	}
}
