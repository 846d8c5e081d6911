package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet

/** The petalfall overlay of the home screen, shown by the seasonal setting: pink petals, taller than wide. */
class PetalfallView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FallingShapesView(context, attrs, 0xFFFFB7C5.toInt(), 0.6f)
