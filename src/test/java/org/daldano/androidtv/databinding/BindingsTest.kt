package org.daldano.androidtv.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import org.daldano.androidtv.ui.browsing.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
	private fun isUnder(view: View, root: View): Boolean =
		view === root || (view.parent as? View)?.let { isUnder(it, root) } == true

	@Test
	fun everyBindingInflatesItsLayoutAndReturnsItsRoot() {
		val inflater = Robolectric.buildActivity(MainActivity::class.java).get().layoutInflater
		val inflates = listOf<(LayoutInflater) -> ViewBinding>(
			ActivityMainBinding::inflate,
			DialogPinEntryBinding::inflate,
			FragmentFullDetailsBinding::inflate,
			FragmentHomeBinding::inflate,
			GenresGridBrowseBinding::inflate,
			JellyfinGenreCardBinding::inflate,
		)
		for (inflate in inflates) {
			val binding = inflate(inflater)
			val root = binding.root
			assertNull(binding.javaClass.simpleName, root.parent)
			binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
				.forEach { assertTrue("${binding.javaClass.simpleName}.${it.name}", isUnder(it.get(binding) as View, root)) }
		}
	}
}
