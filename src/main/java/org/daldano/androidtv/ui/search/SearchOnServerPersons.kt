/*
 * Queries people by passing the request unchanged to the receiver client's persons API and
 * returning its result.
 */
package org.daldano.androidtv.ui.search

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.personsApi
import org.daldano.sdk.model.api.request.GetPersonsRequest

suspend fun ApiClient.searchOnServerPersons(request: GetPersonsRequest) = personsApi.getPersons(request)
