package org.daldano.androidtv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.standin.StandInServer
import org.daldano.androidtv.ui.browsing.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the stand-in server with its sample data (stubs/server/sample-data.json), logs in to it as the sample's
 * first user and points the Jellyseerr settings at it, then starts the app under Robolectric and writes a screenshot of MainActivity to target/screenshots/start.png.
 * Run it with the README's start command; `mvn test` leaves it out (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AppStart {
	/**
	 * setUnsafe replaces Coil's process-wide image loader, which Coil marks as delicate API.
	 */
	@OptIn(DelicateCoilApi::class)
	@Test
	fun start() {
		val server = StandInServer.start()
		// This becomes the only logged-in server and so the current one, which is always the first
		// in the list.
		GlobalContext.get().get<ServerListPreferences>().servers = listOf(server.loggedIn("Stand-in"))
		// Jellyseerr is enabled and aimed at the same server, using the key that server accepts.
		GlobalContext.get().get<JellyseerrPreferences>(named("global")).apply {
			this[JellyseerrPreferences.enabled] = true
			this[JellyseerrPreferences.serverUrl] = server.baseUrl
			this[JellyseerrPreferences.apiKey] = server.jellyseerr.apiKey
		}

		// Images are decoded on the main thread: Robolectric's native graphics are not to be used from other threads
		SingletonImageLoader.setUnsafe { ImageLoader.Builder(it).decoderCoroutineContext(Dispatchers.Main).build() }
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		// The home screen loads its media bar, toolbar and rows from the server
		repeat(60) {
			// 60 rounds of 50 ms give about three seconds of real time for responses to arrive.
			// Idling the main looper then runs the work they posted.
			Thread.sleep(50)
			shadowOf(Looper.getMainLooper()).idle()
		}

		val root = activity.window.decorView
		// The bitmap takes the window's laid-out size, which the qualifiers fix at 960 by 540 dp,
		// equal to pixels at mdpi.
		val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
		root.draw(Canvas(bitmap))
		// The path is relative to the working directory, and missing folders are created.
		val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
		// PNG is lossless, so the quality of 100 has no effect.
		out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("AppStart: wrote ${out.absolutePath}")
	}
}
