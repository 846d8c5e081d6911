package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text that may run over several lines. */
class ExpandableTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : TextView(context, attrs)
