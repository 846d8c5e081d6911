/*
 * Looks up persons by delegating the given request directly to the client's persons API.
 */
package org.daldano.androidtv.ui.search

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.personsApi
import org.daldano.sdk.model.api.request.GetPersonsRequest

suspend fun ApiClient.searchPersons(request: GetPersonsRequest) = personsApi.getPersons(request)
