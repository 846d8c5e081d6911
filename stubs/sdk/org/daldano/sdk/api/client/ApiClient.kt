// Stand-in for the media server SDK's client (org.daldano.sdk): one client per server address and access token,
// doing real HTTP with JSON (OkHttp, kotlinx.serialization).
package org.daldano.sdk.api.client

import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.daldano.sdk.api.client.exception.InvalidStatusException

class ApiClient(
	val baseUrl: String,
	val accessToken: String? = null,
	private val httpClient: OkHttpClient = sharedHttpClient,
) {
	/** Sends one request; a query value that is a collection is sent comma-separated, a null one is left out. */
	suspend fun <T> request(
		method: String,
		path: String,
		query: Map<String, Any?> = emptyMap(),
		body: String? = null,
		deserializer: DeserializationStrategy<T>?,
	): Response<T> {
		val url = (baseUrl.trimEnd('/') + path).toHttpUrl().newBuilder().apply {
			query.forEach { (name, value) -> queryValue(value)?.let { addQueryParameter(name, it) } }
		}.build()
		val request = Request.Builder().url(url)
			.method(method, body?.toRequestBody("application/json".toMediaType()) ?: if (method == "POST") ByteArray(0).toRequestBody() else null)
			.apply { accessToken?.let { header("Authorization", "Bearer $it") } }
			.build()
		val (status, text) = execute(httpClient.newCall(request))
		if (status !in 200..299) throw InvalidStatusException(status)
		@Suppress("UNCHECKED_CAST")
		val content = if (deserializer == null) Unit as T else json.decodeFromString(deserializer, text)
		return Response(content, status)
	}

	suspend fun <T> get(path: String, query: Map<String, Any?>, deserializer: DeserializationStrategy<T>) =
		request("GET", path, query, null, deserializer)

	suspend fun <B, T> post(path: String, body: B?, serializer: SerializationStrategy<B>, deserializer: DeserializationStrategy<T>?) =
		request("POST", path, emptyMap(), body?.let { json.encodeToString(serializer, it) }, deserializer)

	private fun queryValue(value: Any?): String? = when (value) {
		null -> null
		is Collection<*> -> value.mapNotNull(::queryValue).joinToString(",")
		is Enum<*> -> value.name
		is UUID -> value.toString()
		else -> value.toString()
	}

	// Asynchronous, so that a coroutine cancelled by a timeout also cancels the HTTP call.
	private suspend fun execute(call: Call): Pair<Int, String> = suspendCancellableCoroutine { cont ->
		cont.invokeOnCancellation { call.cancel() }
		call.enqueue(object : Callback {
			override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
			override fun onResponse(call: Call, response: okhttp3.Response) {
				val result = try {
					response.use { it.code to it.body!!.string() }
				} catch (e: IOException) {
					cont.resumeWithException(e)
					return
				}
				cont.resume(result) { _ -> }
			}
		})
	}

	companion object {
		val json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true }
		private val sharedHttpClient = OkHttpClient()
	}
}
