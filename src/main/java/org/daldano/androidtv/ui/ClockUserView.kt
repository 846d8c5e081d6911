package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock

/** The clock shown in a corner of the browsing screens. */
class ClockUserView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : TextClock(context, attrs)
