package org.daldano.androidtv.ui.browsing.genre

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.leanback.widget.VerticalGridView
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.daldano.androidtv.R
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment
import org.daldano.androidtv.ui.navigation.Destination
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.shared.toolbar.shuffleByContentType
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

// The genre screens, item details and shuffle in MainActivity, against two stand-in servers "Beta" (current) and "Alpha".
@RunWith(RobolectricTestRunner::class)
class GenreScreensTest {
	private val alpha = StandInServer.start()
	private val beta = StandInServer.start()
	private val alphaId = UUID.randomUUID()
	private val betaId = UUID.randomUUID()
	private val koin = GlobalContext.get()
	private val navigation = koin.get<NavigationRepository>()
	private lateinit var activity: MainActivity

	@Before
	fun start() {
		// Beta is listed first, making it the current server.
		koin.get<ServerListPreferences>().servers = listOf(beta.loggedIn("Beta", betaId), alpha.loggedIn("Alpha", alphaId))
		// setup() runs create, start and resume, so the activity is showing before a test
		// navigates.
		activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
	}

	@After
	fun stop() {
		// Lets MainActivity's compositions take their last frames, so no later test waits for them
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
		// The next test's Application starts a fresh graph, so this test's MainActivity no longer follows navigation
		stopKoin()
		alpha.stop()
		beta.stop()
	}

	private fun waitUntil(condition: () -> Boolean) {
		val end = System.currentTimeMillis() + 10_000
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
			if (condition()) return
			check(System.currentTimeMillis() < end) { "Timed out" }
			Thread.sleep(10)
		}
	}

	/**
	 * Navigates and waits until the content container holds a fragment of type F, then returns it;
	 * reified F allows the is-check.
	 */
	private inline fun <reified F : Fragment> show(destination: Destination): F {
		navigation.navigate(destination)
		waitUntil { current() is F }
		return current() as F
	}

	private fun current() = activity.supportFragmentManager.findFragmentById(R.id.content_view)

	/**
	 * Picks an entry of the latest alert dialog by its exact label text.
	 */
	private fun chooseInDialog(label: String) = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).run {
		clickOnItem(items.indexOfFirst { it == label })
	}

	/**
	 * Reads the adapter's current contents in order.
	 */
	private fun genres(fragment: GenresGridFragment) =
		(0 until fragment.genreAdapter.size()).map { fragment.genreAdapter[it] as JellyfinGenreItem }

	private fun items(fragment: GenreBrowseFragment) =
		(0 until fragment.itemAdapter.size()).map { fragment.itemAdapter[it] as BaseItemDto }

	/**
	 * The grid is taken as the container's first child.
	 */
	private fun gridOf(containerId: Int) = (activity.findViewById<FrameLayout>(containerId).getChildAt(0) as VerticalGridView)

	/**
	 * Waits until the grid has bound a view for the position, because a position not yet laid out
	 * has no view holder.
	 */
	private fun card(containerId: Int, position: Int): View {
		waitUntil { gridOf(containerId).findViewHolderForAdapterPosition(position) != null }
		return gridOf(containerId).findViewHolderForAdapterPosition(position)!!.itemView
	}

	@Test
	fun genresGridListsEveryServersGenresWithCountsSortedByNameOrMostItemsAndNarrowedByLibrary() {
		val grid = show<GenresGridFragment>(Destinations.genresGrid())
		// 16 genres, counting each server's genres separately.
		waitUntil { grid.genreAdapter.size() == 16 }
		// Sorted by name, with the two servers' copies of a genre next to each other.
		assertEquals(listOf("Action" to 1, "Action" to 1, "Animation" to 2), genres(grid).take(3).map { it.name to it.itemCount })
		assertEquals(setOf(alphaId, betaId), genres(grid).map { it.serverId }.toSet())
		assertEquals("16", activity.findViewById<TextView>(R.id.counter).text)

		activity.findViewById<View>(R.id.sortContainer).performClick()
		// Most items puts Drama first, with three items on each server.
		chooseInDialog("Most items")
		assertEquals(listOf("Drama" to 3, "Drama" to 3), genres(grid).take(2).map { it.name to it.itemCount })
		// The bound card must show the new count too, not only the adapter.
		waitUntil { card(R.id.gridContainer, 0).findViewById<TextView>(R.id.genre_count).text == "3 items" }

		activity.findViewById<View>(R.id.libraryFilterContainer).performClick()
		// The library list arrives asynchronously, so the test waits for the entry to appear in
		// the dialog.
		waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { "Shows (Alpha)" in shadowOf(it).items } == true }
		chooseInDialog("Shows (Alpha)")
		// Narrowing to one library of one server leaves 4 genres, each with one item.
		waitUntil { grid.genreAdapter.size() == 4 }
		assertEquals(listOf("Animation", "Drama", "Family", "Mystery"), genres(grid).map { it.name })
		assertEquals(listOf(1, 1, 1, 1), genres(grid).map { it.itemCount })
		assertEquals("Shows (Alpha)", activity.findViewById<TextView>(R.id.libraryFilterText).text)
	}

	@Test
	fun genreOpensItsItemsFromBothServersInTheChosenOrderAndAnItemOpensItsDetails() {
		val browse = show<GenreBrowseFragment>(Destinations.genreBrowse("Drama"))
		// Drama has three items per server, six in all.
		waitUntil { browse.itemAdapter.size() == 6 }
		// Each name twice in a row, once per server, in the default name order.
		val names = listOf("Atlas of Rain", "Harbour Lights", "The Long Harbour").flatMap { listOf(it, it) }
		assertEquals(names, items(browse).map { it.name })
		assertEquals(setOf(alphaId.toString(), betaId.toString()), items(browse).map { it.serverId }.toSet())

		val toolBar = activity.findViewById<LinearLayout>(R.id.toolBar)
		(0 until toolBar.childCount).map(toolBar::getChildAt).first { (it as? Button)?.text == "Sort by" }.performClick()
		chooseInDialog("Name Z–A")
		waitUntil { browse.itemAdapter.size() == 6 }
		// Name Z–A gives the exact reverse.
		assertEquals(names.reversed(), items(browse).map { it.name })

		// After the reverse sort the first card is The Long Harbour, and clicking it opens its
		// details.
		card(R.id.rowsFragment, 0).performClick()
		waitUntil { activity.findViewById<TextView>(R.id.fdTitle)?.text == "The Long Harbour" }
		// The details fragment holds an item equal to the adapter's, server tag included.
		assertEquals(items(browse)[0], (current() as FullDetailsFragment).item)
	}

	@Test
	fun genreOnOneServerAsksForTheNextPage() {
		// Set before navigating so the GenreBrowseFragment created for this test gets a page size
		// of 2.
		activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
			override fun instantiate(classLoader: ClassLoader, className: String) =
				super.instantiate(classLoader, className).also { (it as? GenreBrowseFragment)?.pageSize = 2 }
		}
		// Limited to Alpha's Drama items, three in all.
		val browse = show<GenreBrowseFragment>(Destinations.genreBrowse("Drama", null, alphaId))
		waitUntil { browse.itemAdapter.size() >= 2 }
		// Focusing the second card, the last of the first page, makes the fragment fetch page 2,
		// which holds the one remaining item.
		card(R.id.rowsFragment, 1).requestFocus()
		waitUntil { browse.itemAdapter.size() == 3 }
		assertEquals(listOf("Atlas of Rain", "Harbour Lights", "The Long Harbour"), items(browse).map { it.name })
		// currentPage reads 2 once the second page has been loaded.
		assertEquals(2, browse.currentPage)
		assertEquals(setOf(alphaId.toString()), items(browse).map { it.serverId }.toSet())
	}

	@Test
	fun shuffleByContentTypeOpensAnItemOfThatType() {
		for ((contentType, kind) in listOf("movies" to BaseItemKind.MOVIE, "tv" to BaseItemKind.SERIES)) {
			// Runs on the test thread; the details fragment appears only once waitUntil lets the
			// main looper run.
			val item = runBlocking { shuffleByContentType(contentType, koin.get(), koin.get(), navigation) }
			assertEquals(kind, item?.type)
			waitUntil { (current() as? FullDetailsFragment)?.item == item }
		}
	}
}
