/*
 * Searches items by handing the prepared request unchanged to the receiver client's items API.
 */
package org.daldano.androidtv.ui.search

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.request.GetItemsRequest

suspend fun ApiClient.searchItems(request: GetItemsRequest) = itemsApi.getItems(request)
