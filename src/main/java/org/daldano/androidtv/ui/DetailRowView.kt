package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holds the details row of an item list. */
class DetailRowView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
