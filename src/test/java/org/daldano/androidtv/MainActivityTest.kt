/*
 * Checks that the test runtime starts the app through PraflixApplication with a Koin graph
 * running. It also checks that MainActivity's binding root is what the window shows, with its main
 * child views attached directly to that root.
 */
package org.daldano.androidtv

import androidx.test.core.app.ApplicationProvider
import org.daldano.androidtv.ui.browsing.MainActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
	@Test
	fun startsThroughTheApplicationWithItsViewsBound() {
		assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is PraflixApplication)
		assertTrue(GlobalContext.getOrNull() != null)

		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		val binding = activity.binding
		// The content frame's first child must be the binding's own root, so the activity shows
		// the views its binding holds rather than a separately inflated copy.
		assertSame(binding.root, activity.findViewById<android.view.View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
		listOf(binding.background, binding.contentView, binding.settings, binding.syncplay, binding.screensaver)
			.forEach { assertSame(binding.root, it.parent) }
	}
}
