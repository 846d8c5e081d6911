package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The list of an item's children, one row each. */
class ItemListView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
