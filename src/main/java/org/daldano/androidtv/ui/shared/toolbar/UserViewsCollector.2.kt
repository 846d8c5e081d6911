package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import org.daldano.sdk.model.api.BaseItemDto

internal class UserViewsCollector(
	private val userViews: MutableState<List<BaseItemDto>>,
) : FlowCollector<Collection<BaseItemDto>> {
	/**
	 * The collection is copied to a List because the state holds a List.
	 */
	override suspend fun emit(value: Collection<BaseItemDto>) {
		setUserViews(userViews, value.toList())
	}
}
