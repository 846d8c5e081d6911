package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The button of a server. */
class ServerButtonView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : Button(context, attrs)
