package org.daldano.androidtv.ui.browsing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of MainActivity that shows the current destination. */
class DestinationFragmentView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
