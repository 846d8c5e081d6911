package org.daldano.androidtv.ui.browsing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.daldano.androidtv.ui.navigation.Destination

/** The container of MainActivity that shows the current destination. */
class DestinationFragmentView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
	/** Replaces the shown fragment with a new one of the destination. */
	fun navigate(destination: Destination) {
		// The context must be a FragmentActivity, or the cast throws.
		val fragmentManager = (context as FragmentActivity).supportFragmentManager
		val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.fragment.java.name)
		fragment.arguments = destination.arguments
		// commitNow runs at once, so the fragment is attached when navigate returns. replace
		// targets this view's id.
		fragmentManager.beginTransaction().replace(id, fragment).commitNow()
	}
}
