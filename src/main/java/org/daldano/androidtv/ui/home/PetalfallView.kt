package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The petalfall overlay of the home screen, shown by the seasonal setting. */
class PetalfallView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : View(context, attrs)
