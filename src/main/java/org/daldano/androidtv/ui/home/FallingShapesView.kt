package org.daldano.androidtv.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * The seasonal overlays' drawing: a few plain solid shapes of one colour drifting down over the
 * home screen while the view is shown. [aspect] is a shape's width over its height (1 is a circle).
 */
abstract class FallingShapesView(
	context: Context,
	attrs: AttributeSet?,
	color: Int,
	private val aspect: Float,
) : View(context, attrs) {
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
	// Per shape: across (0..1), start height (0..1), size in dp, fall speed in dp per second
	private val shapes = Random(color).run { List(SHAPE_COUNT) { floatArrayOf(nextFloat(), nextFloat(), 8f + nextFloat() * 10f, 30f + nextFloat() * 60f) } }
	private val startTime = SystemClock.uptimeMillis()
	private val oval = RectF()

	override fun onDraw(canvas: Canvas) {
		val density = resources.displayMetrics.density
		val seconds = (SystemClock.uptimeMillis() - startTime) / 1000f
		for ((across, start, sizeDp, speed) in shapes) {
			val height = sizeDp * density
			val width = height * aspect
			val span = this.height + height
			// The shape wraps over the view height plus its own, so it enters fully above and
			// leaves fully below. For a 1000 px view, a 20 px shape, start 0.5 and speed 60 dp/s
			// at density 2: after 1 s, (510 + 120) % 1020 − 20 gives a top of 610.
			val top = (start * span + seconds * speed * density) % span - height
			// Keeps the whole shape inside the width; with across at 1 its right edge meets the
			// view's edge.
			val left = across * (this.width - width)
			oval.set(left, top, left + width, top + height)
			canvas.drawOval(oval, paint)
		}
		// Redraws only while shown, so the animation loop stops once the view is hidden.
		if (isShown) postInvalidateOnAnimation()
	}

	private companion object {
		const val SHAPE_COUNT = 24
	}
}
