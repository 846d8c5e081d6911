package org.daldano.androidtv.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The leaffall overlay of the home screen, shown by the seasonal setting. */
class LeaffallView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : View(context, attrs)
