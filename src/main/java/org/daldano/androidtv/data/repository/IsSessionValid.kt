package org.daldano.androidtv.data.repository

// Any failure to fetch the current user counts as an invalid session.
suspend fun JellyseerrRepository.isSessionValid(): Result<Boolean> =
    httpClient.getCurrentUser()
        .map { true }
        .recover { false }
