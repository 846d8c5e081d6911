// Stand-in for the servers the app talks to (the media server and Jellyseerr): one JDK HttpServer on 127.0.0.1 at a
// free port, serving the sections of one JSON data file through one handler per path prefix. Test scope only.
package org.daldano.androidtv.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.daldano.androidtv.preference.LoggedInServer

class StandInServer(dataText: String) {
	/** The whole data file; each handler reads its own section. */
	val data: JsonObject = Json.parseToJsonElement(dataText).jsonObject
	private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
		executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
	}
	val baseUrl get() = "http://127.0.0.1:${server.address.port}"

	/** Tests only: when set, every request is answered with this status. */
	@Volatile var failStatus: Int? = null
	/** Tests only: every request waits this long before it is answered. */
	@Volatile var delayMillis = 0L

	val media = MediaServerHandler(this).also { route("/", it) }
	val jellyseerr = JellyseerrStandIn(this).also { route("/api/v1", it) }
	val syncPlay = SyncPlayHandler(media).also { route("/SyncPlay", it) }

	/** Sends every request whose path starts with [prefix] (the longest matching prefix wins) to [handler]. */
	fun route(prefix: String, handler: HttpHandler) {
		server.createContext(prefix) { exchange ->
			try {
				if (delayMillis > 0) Thread.sleep(delayMillis)
				failStatus?.let { exchange.respond(it, "") } ?: handler.handle(exchange)
			} catch (e: Exception) {
				exchange.respond(500, e.toString())
			} finally {
				exchange.close()
			}
		}
	}

	/** The app's login to this server, as the sample's first user. */
	fun loggedIn(name: String, id: UUID = UUID.randomUUID()) =
		media.media.users.first().let { LoggedInServer(id, name, baseUrl, it.id, it.token) }

	fun start() = apply { server.start() }
	fun stop() = server.stop(0)

	companion object {
		const val SAMPLE_DATA = "stubs/server/sample-data.json"
		fun start(dataFile: File = File(SAMPLE_DATA)) = StandInServer(dataFile.readText()).start()
	}
}

/** The query parameters, decoded; a name given twice keeps its last value. */
fun HttpExchange.query(): Map<String, String> = requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
	val (name, value) = (it.split("=", limit = 2) + "").let { p -> p[0] to p[1] }
	URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
}

fun HttpExchange.bodyText(): String = requestBody.readBytes().decodeToString()

fun HttpExchange.respond(status: Int, json: String) {
	val bytes = json.encodeToByteArray()
	responseHeaders.set("Content-Type", "application/json")
	sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
	if (bytes.isNotEmpty()) responseBody.write(bytes)
}
