package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of facts under the home screen's summary. */
class SimpleInfoRowView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
