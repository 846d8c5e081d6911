/*
 * Forwards a prepared items request as is to the client's items API; callable only from a
 * coroutine.
 */
package org.daldano.androidtv.ui.search

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.request.GetItemsRequest

suspend fun ApiClient.searchOnServerItems(request: GetItemsRequest) = itemsApi.getItems(request)
