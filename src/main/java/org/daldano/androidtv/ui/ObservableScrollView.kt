package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A vertical scroller of the guide. */
class ObservableScrollView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ScrollView(context, attrs)
