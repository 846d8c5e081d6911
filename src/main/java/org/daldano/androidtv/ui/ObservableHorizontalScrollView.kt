package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** A horizontal scroller of the guide. */
class ObservableHorizontalScrollView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs)
