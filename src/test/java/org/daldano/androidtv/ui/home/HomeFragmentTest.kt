package org.daldano.androidtv.ui.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import java.time.Duration
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.HomeSectionType
import org.daldano.androidtv.data.model.AggregatedItem
import org.daldano.androidtv.preference.HomeSectionConfig
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.home.mediabar.MediaBarState
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// HomeFragment in MainActivity, through the app's Koin graph, against stand-in servers with the sample data.
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
	/**
	 * Filled by launchHome, so stop() can shut down every server a test started, even across
	 * several launches.
	 */
	private val servers = mutableListOf<StandInServer>()
	private val koin = GlobalContext.get()
	private val settings = koin.get<UserSettingPreferences>()

	@After
	fun stop() = servers.forEach { it.stop() }

	private fun launchHome(serverCount: Int = 1): HomeFragment {
		// Starts one server per count and logs in to each, replacing any earlier server list.
		koin.get<ServerListPreferences>().servers = List(serverCount) { StandInServer.start().also(servers::add).loggedIn("Server $it") }
		val navigation = koin.get<NavigationRepository>()
		// Navigates home only when the current destination shows another fragment.
		if (navigation.currentDestination.value?.fragment != HomeFragment::class) navigation.navigate(Destinations.home)
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		// The cast relies on the content container holding HomeFragment once setup returns.
		return activity.supportFragmentManager.findFragmentById(R.id.content_view) as HomeFragment
	}

	/**
	 * Checks the condition before each looper idle and gives up after 10 seconds of real time.
	 */
	private fun waitFor(condition: () -> Boolean) {
		val end = System.currentTimeMillis() + 10_000
		while (!condition()) {
			check(System.currentTimeMillis() < end) { "Timed out" }
			shadowOf(Looper.getMainLooper()).idle()
			Thread.sleep(20)
		}
	}

	@Test
	fun mediaBarShowsASlideAndAdvancesAfterTheInterval() {
		settings[UserSettingPreferences.mediaBarEnabled] = true
		settings[UserSettingPreferences.mediaBarContentType] = "movies"
		val home = launchHome()
		val title = home.requireView().findViewById<android.widget.TextView>(R.id.title)
		waitFor { title.text.isNotEmpty() }
		// Movie names from the server's own sample data, so the shown title can be checked against
		// them.
		val movies = servers[0].media.media.items.filter { it.type.name == "MOVIE" }.map { it.name }
		val first = title.text.toString()
		assertTrue(first in movies)

		// Advancing the looper's clock one second past the shuffle interval moves the bar on
		// exactly once, to index 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(home.mediaBar.config.shuffleIntervalMs + 1_000))
		assertEquals(1, home.mediaBar.playbackState.value.currentIndex)
		assertNotEquals(first, title.text.toString())
		assertTrue(title.text.toString() in movies)
	}

	@Test
	fun mediaBarShowsNothingWhenDisabled() {
		settings[UserSettingPreferences.mediaBarEnabled] = false
		val home = launchHome()
		shadowOf(Looper.getMainLooper()).idle()
		// The disabled state comes with no slide, so the title view stays empty.
		assertEquals(MediaBarState.Disabled, home.mediaBar.state.value)
		assertEquals("", home.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())
	}

	@Test
	fun mediaBarMixesItemsOfTwoServers() {
		settings[UserSettingPreferences.mediaBarEnabled] = true
		settings[UserSettingPreferences.mediaBarContentType] = "both"
		val home = launchHome(serverCount = 2)
		waitFor { home.mediaBar.state.value is MediaBarState.Ready }
		// Backdrop URLs begin with their server's base URL, which shows which server each slide
		// came from.
		val urls = home.mediaBar.items.map { it.backdropUrl.orEmpty() }
		servers.forEach { server -> assertTrue(urls.any { it.startsWith(server.baseUrl) }) }

		// A failing server adds no slides and keeps none of the other server's out.
		servers[1].failStatus = 503
		// Reloads by hand now that Server 1 fails with 503, then waits for loading to end.
		home.mediaBar.load()
		waitFor { home.mediaBar.state.value !is MediaBarState.Loading }
		val working = (home.mediaBar.state.value as MediaBarState.Ready).items.map { it.backdropUrl.orEmpty() }
		assertTrue(working.isNotEmpty() && working.all { it.startsWith(servers[0].baseUrl) })
	}

	@Test
	fun mediaBarOfOneServerShowsMoviesAndSeries() {
		settings[UserSettingPreferences.mediaBarEnabled] = true
		settings[UserSettingPreferences.mediaBarContentType] = "both"
		// The item count is stored as a string.
		settings[UserSettingPreferences.mediaBarItemCount] = "5"
		val home = launchHome()
		waitFor { home.mediaBar.state.value is MediaBarState.Ready }
		val series = servers[0].media.media.items.filter { it.type.name == "SERIES" }.map { it.name }
		// At least one slide must come from the server's series, so "both" brings in more than
		// movies.
		assertTrue(home.mediaBar.items.any { it.title in series })
	}

	@Test
	fun winterSettingDrawsSnowOverTheHome() {
		// Selects the winter overlay before launch.
		koin.get<UserPreferences>()[UserPreferences.seasonalSurprise] = "winter"
		val root = launchHome().requireView()
		val seasons = listOf(R.id.halloweenView, R.id.leaffallView, R.id.petalfallView, R.id.snowfallView, R.id.summerView)
		// Of the five seasonal views only the snow view is shown.
		assertEquals(listOf(R.id.snowfallView), seasons.filter { root.findViewById<View>(it).isShown })
		val snow = root.findViewById<View>(R.id.snowfallView)
		val canvas = Canvas(Bitmap.createBitmap(snow.width, snow.height, Bitmap.Config.ARGB_8888)).also { snow.draw(it) }
		// Robolectric's shadow canvas records each drawn oval, and these are read back as the
		// flakes.
		val flakes = List(shadowOf(canvas).ovalPaintHistoryCount) { shadowOf(canvas).getDrawnOval(it) }
		// More than ten flakes, each white and overlapping the view's bounds.
		assertTrue(flakes.size > 10 && flakes.all { it.paint.color == Color.WHITE && it.oval.intersects(0f, 0f, snow.width.toFloat(), snow.height.toFloat()) })
	}

	@Test
	fun rowsShowNextUpAndLatestItemsInTheConfiguredOrder() {
		// The order values put LATEST_MEDIA (1) before NEXT_UP (2).
		settings.homeSectionsConfig = listOf(
			HomeSectionConfig(HomeSectionType.NEXT_UP, true, 2),
			HomeSectionConfig(HomeSectionType.LATEST_MEDIA, true, 1),
		)
		var home = launchHome()
		fun rows() = ((home.childFragmentManager.findFragmentById(R.id.rowsFragment) as RowsSupportFragment).adapter as ArrayObjectAdapter)
			.unmodifiableList<ListRow>()
		// Latest media gives one row per library, Movies and Shows, and Next up adds a third.
		waitFor { rows().size == 3 }
		assertEquals(listOf("Latest Movies", "Latest Shows", "Next up"), rows().map { it.headerItem.name })
		assertEquals("Harbour Lights S2E1", (rows()[2].adapter.get(0) as AggregatedItem).item.name)

		// Latest media is now disabled and Next up comes first.
		settings.homeSectionsConfig = listOf(HomeSectionConfig(HomeSectionType.NEXT_UP, true, 0), HomeSectionConfig(HomeSectionType.LATEST_MEDIA, false, 1))
		// A second launch; rows() reads through the reassigned home.
		home = launchHome()
		waitFor { rows().isNotEmpty() }
		// Extra looper passes let any late row arrive, so the check shows that only Next up is
		// built.
		repeat(10) {
			Thread.sleep(30)
			shadowOf(Looper.getMainLooper()).idle()
		}
		assertEquals(listOf("Next up"), rows().map { it.headerItem.name })
	}
}
