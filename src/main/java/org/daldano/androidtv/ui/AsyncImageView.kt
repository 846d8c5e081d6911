package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** An image of a layout, loaded by the code that binds it. */
class AsyncImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ImageView(context, attrs)
