package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet

/** The leaffall overlay of the home screen, shown by the seasonal setting: orange-brown leaves, wider than tall. */
class LeaffallView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FallingShapesView(context, attrs, 0xFFD2691E.toInt(), 1.6f)
