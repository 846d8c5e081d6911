package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Shows what plays in the background; empty while nothing plays. */
class NowPlayingView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
