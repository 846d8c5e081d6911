package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet

/** The snowfall overlay of the home screen, shown by the seasonal setting: white round flakes. */
class SnowfallView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FallingShapesView(context, attrs, 0xFFFFFFFF.toInt(), 1f)
