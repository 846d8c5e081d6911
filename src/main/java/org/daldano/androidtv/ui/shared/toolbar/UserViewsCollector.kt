/*
 * Copies each collection of user views emitted by a flow into a new list that replaces the
 * previous Compose state value.
 */
package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import org.daldano.sdk.model.api.BaseItemDto

internal class UserViewsCollector(
	private val userViews: MutableState<List<BaseItemDto>>,
) : FlowCollector<Collection<BaseItemDto>> {
	override suspend fun emit(value: Collection<BaseItemDto>) {
		userViews.value = value.toList()
	}
}
