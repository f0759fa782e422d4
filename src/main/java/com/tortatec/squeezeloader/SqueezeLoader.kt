/*
 * Draws three dots in a row whose sizes pulse one after another. An endless 1.2-second linear
 * animator writes phase and asks for a redraw on every frame, and onDraw turns phase into one
 * radius per dot. The animator runs only while the view is attached to a window.
 */
package com.tortatec.squeezeloader

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class SqueezeLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val ease = EaseInOutCubicInterpolator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2F80ED") }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    /**
     * Asks for 60 by 20 dp, for example 165 by 55 px at density 2.75, unless the parent's measure
     * specs fix or cap the size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((60 * density).toInt(), widthMeasureSpec),
            resolveSize((20 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width / DOTS.toFloat()
        // Each dot gets a third of the width. Its full radius is half the smaller of cell width
        // and height, so the dots fit in both directions.
        val radius = minOf(cell, height.toFloat()) / 2f
        for (i in 0 until DOTS) {
            // The dots are a third of a cycle apart: at phase 0, t is 0, 0.333 and 0.667. t is
            // then folded into a triangle wave that rises 0 to 1 at t = 0.5 and falls back, so t =
            // 0.667 gives 0.667 before easing.
            val t = (phase + i / DOTS.toFloat()) % 1f
            val scale = ease.getInterpolation(if (t < 0.5f) t * 2f else 2f - t * 2f)
            canvas.drawCircle(cell * (i + 0.5f), height / 2f, radius * (0.4f + 0.6f * scale), paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops the endless animator from invalidating a detached view.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DOTS = 3
    }
}
