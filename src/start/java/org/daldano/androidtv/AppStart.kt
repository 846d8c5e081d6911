package org.daldano.androidtv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.util.UUID
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.preference.LoggedInServer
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
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the stand-in server with its sample data (stubs/server/sample-data.json), logs in to it as the sample's
 * first user and points the Jellyseerr settings at it, then starts the app under Robolectric and writes a screenshot of MainActivity to target/screenshots/start.png.
 * Run it with the README's start command; `mvn test` leaves it out (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
	@Test
	fun start() {
		val server = StandInServer.start()
		val user = server.media.media.users.first()
		GlobalContext.get().get<ServerListPreferences>().servers =
			listOf(LoggedInServer(UUID.randomUUID(), "Stand-in", server.baseUrl, user.id, user.token))
		GlobalContext.get().get<JellyseerrPreferences>(named("global")).apply {
			this[JellyseerrPreferences.enabled] = true
			this[JellyseerrPreferences.serverUrl] = server.baseUrl
			this[JellyseerrPreferences.apiKey] = server.jellyseerr.apiKey
		}

		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		shadowOf(Looper.getMainLooper()).idle()

		val root = activity.window.decorView
		val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
		root.draw(Canvas(bitmap))
		val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
		out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("AppStart: wrote ${out.absolutePath}")
	}
}
