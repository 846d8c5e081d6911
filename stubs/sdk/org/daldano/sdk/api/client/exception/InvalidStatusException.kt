// Stand-in for the media server SDK's exception (org.daldano.sdk) thrown when the server answers with a non-2xx status.
package org.daldano.sdk.api.client.exception

class InvalidStatusException(val status: Int) : Exception("Invalid HTTP status in response: $status")
