/*
 * Shows an item's details as a leanback rows list. The item arrives as JSON in the arguments under
 * ARG_ITEM and is decoded lazily on first use. onCreate puts the ItemDetailsRow first in
 * rowsAdapter and then lets JellyseerrDetailRowHelper add its rows, all before any view exists.
 * onViewCreated hosts a RowsSupportFragment over that same adapter and sets the background to the
 * item's backdrop, taken from the item's own server when it names one. ItemDetailsRowPresenter
 * draws the first row.
 */
package org.daldano.androidtv.ui.itemdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import java.util.UUID
import org.daldano.androidtv.R
import org.daldano.androidtv.data.service.BackgroundService
import org.daldano.androidtv.data.service.itemBackdropUrl
import org.daldano.androidtv.databinding.FragmentFullDetailsBinding
import org.daldano.androidtv.databinding.ViewRowDetailsBinding
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import org.koin.android.ext.android.inject

/** The details of an item: a rows list whose first row shows the item; further rows (e.g. Jellyseerr's) follow it. */
class FullDetailsFragment : Fragment() {
	private val backgroundService by inject<BackgroundService>()
	private val apiClientFactory by inject<ApiClientFactory>()

	/**
	 * Decoded with the same ApiClient.json that Destinations.itemDetails encodes with; a missing
	 * argument (the !!) or JSON that doesn't fit BaseItemDto throws on first access.
	 */
	val item: BaseItemDto by lazy {
		ApiClient.json.decodeFromString(BaseItemDto.serializer(), requireArguments().getString(Destinations.ARG_ITEM)!!)
	}

	/**
	 * A field so that onCreate can fill it before onViewCreated hands it to the rows fragment;
	 * ClassPresenterSelector picks each row's presenter by the row's class.
	 */
	val rowsAdapter = MutableObjectAdapter<Row>(
		ClassPresenterSelector()
			.addClassPresenter(ItemDetailsRow::class.java, ItemDetailsRowPresenter())
			.addClassPresenter(ListRow::class.java, ListRowPresenter())
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		rowsAdapter.add(ItemDetailsRow(item))
		// Runs after the details row is added, so the helper's rows come after it; 1 is passed as
		// an index.
		JellyseerrDetailRowHelper.addJellyseerrRows(this, rowsAdapter, item, 1)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		FragmentFullDetailsBinding.inflate(inflater, container, false).root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val rows = RowsSupportFragment().also { it.adapter = rowsAdapter }
		// commitNow attaches the child fragment synchronously, before this method returns.
		childFragmentManager.beginTransaction().replace(R.id.rowsFragment, rows).commitNow()
		// serverId is a string, and UUID.fromString throws on a malformed one; a null serverId or
		// a null client for that server falls back to the current client.
		val client = item.serverId?.let { apiClientFactory.getApiClientForServer(UUID.fromString(it)) }
			?: apiClientFactory.getCurrentApiClient()
		backgroundService.setBackground(client.itemBackdropUrl(item.id))
	}
}

/** The first row of the details: the item itself. */
class ItemDetailsRow(val item: BaseItemDto) : Row()

/**
 * No header and no selection dimming, so the row looks like a plain details panel.
 */
private class ItemDetailsRowPresenter : RowPresenter() {
	init {
		headerPresenter = null
		selectEffectEnabled = false
	}

	override fun createRowViewHolder(parent: ViewGroup) =
		ViewHolder(ViewRowDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

	override fun onBindRowViewHolder(vh: ViewHolder, item: Any) {
		super.onBindRowViewHolder(vh, item)
		val details = (item as ItemDetailsRow).item
		val binding = ViewRowDetailsBinding.bind(vh.view)
		binding.fdTitle.text = details.name
		// Year and genres are joined by two spaces, genres by a comma: 2010 with [Drama, Crime]
		// gives "2010  Drama, Crime"; without a year only the genres show, and with neither the
		// text is empty.
		binding.fdGenreRow.text = listOfNotNull(details.productionYear?.toString(), details.genres?.joinToString(", ")).joinToString("  ")
		binding.fdSummaryText.text = details.overview
		binding.fdMetadataGroup.visibility = View.GONE
	}
}
