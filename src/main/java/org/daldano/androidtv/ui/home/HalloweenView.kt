package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet

/** The halloween overlay of the home screen, shown by the seasonal setting: pumpkin-orange rounds. */
class HalloweenView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FallingShapesView(context, attrs, 0xFFFF7518.toInt(), 1.2f)
