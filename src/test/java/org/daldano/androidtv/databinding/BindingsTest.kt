/*
 * Inflates every listed view binding with an activity's inflater and checks that each stands
 * alone. Its root must have no parent, and every public View field of the binding must lie inside
 * that root. The merge layout is checked separately, because it has no root of its own and
 * inflates into a given parent.
 */
package org.daldano.androidtv.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.daldano.androidtv.ui.browsing.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
	/**
	 * Walks up the parent chain from view; true once it reaches root, false when it runs out of
	 * View parents.
	 */
	private fun isUnder(view: View, root: View): Boolean =
		view === root || (view.parent as? View)?.let { isUnder(it, root) } == true

	@Test
	fun everyBindingInflatesItsLayoutAndReturnsItsRoot() {
		// The activity is built but not taken through its lifecycle; only its inflater, with the
		// activity's context, is needed.
		val inflater = Robolectric.buildActivity(MainActivity::class.java).get().layoutInflater
		val inflates = listOf<(LayoutInflater) -> ViewBinding>(
			ActivityMainBinding::inflate,
			ActivityStartupBinding::inflate,
			ClockUserBugBinding::inflate,
			DialogDonateBinding::inflate,
			DialogPinEntryBinding::inflate,
			EnhancedDetailBrowseBinding::inflate,
			FragmentAudioNowPlayingBinding::inflate,
			FragmentFullDetailsBinding::inflate,
			FragmentHomeBinding::inflate,
			FragmentItemListBinding::inflate,
			FragmentJellyseerrDiscoverNewBinding::inflate,
			FragmentJellyseerrRequestsBinding::inflate,
			FragmentJellyseerrSettingsBinding::inflate,
			FragmentSelectServerBinding::inflate,
			FragmentServerAddBinding::inflate,
			FragmentServerBinding::inflate,
			FragmentUserLoginBinding::inflate,
			GenresGridBrowseBinding::inflate,
			HorizontalGridBrowseBinding::inflate,
			ItemJellyseerrContentBinding::inflate,
			ItemJellyseerrRequestBinding::inflate,
			ItemRowBinding::inflate,
			JellyfinGenreCardBinding::inflate,
			JellyseerrGenreCardBinding::inflate,
			JellyseerrNetworkStudioCardBinding::inflate,
			LiveTvGuideBinding::inflate,
			ViewJellyseerrDetailsRowBinding::inflate,
			ViewRowDetailsBinding::inflate,
		)
		for (inflate in inflates) {
			val binding = inflate(inflater)
			val root = binding.root
			// Inflating without a parent must leave the root detached; the binding's class name
			// labels a failure.
			assertNull(binding.javaClass.simpleName, root.parent)
			// Reflection over public fields, so every View field the binding exposes is checked
			// without naming it here.
			binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
				.forEach { assertTrue("${binding.javaClass.simpleName}.${it.name}", isUnder(it.get(binding) as View, root)) }
		}
		// view_lb_title is a <merge>: its views go straight into the parent, which is its root.
		val parent = FrameLayout(inflater.context)
		// The merge's children go straight into parent, which holds three views afterwards and is
		// also the binding's root.
		val title = ViewLbTitleBinding.inflate(inflater, parent)
		assertSame(parent, title.root)
		assertEquals(3, parent.childCount)
	}
}
