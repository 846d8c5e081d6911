package org.daldano.androidtv.util

import java.security.MessageDigest

/**
 * The same PIN always gives the same 64-character hex string, so stored hashes compare by plain
 * equality.
 */
object PinCodeUtil {
	/** The SHA-256 digest of [pin] in lower-case hex */
	fun hashPin(pin: String): String =
		MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
}
