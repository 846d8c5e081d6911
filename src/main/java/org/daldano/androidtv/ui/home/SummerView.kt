package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet

/** The summer overlay of the home screen, shown by the seasonal setting: golden sun dots. */
class SummerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FallingShapesView(context, attrs, 0xFFFFD700.toInt(), 1f)
