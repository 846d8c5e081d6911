package org.daldano.androidtv.data.repository

// Any successful probe reports true; failures are passed through.
suspend fun JellyseerrRepository.testConnection(): Result<Boolean> =
    httpClient.testConnection().map { true }
