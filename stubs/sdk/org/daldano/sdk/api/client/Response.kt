// Stand-in for the media server SDK's response wrapper (org.daldano.sdk): the decoded content, usable as `val x by call()`.
package org.daldano.sdk.api.client

import kotlin.reflect.KProperty

class Response<T>(
	val content: T,
	val status: Int,
) {
	operator fun getValue(thisRef: Any?, property: KProperty<*>): T = content
}
