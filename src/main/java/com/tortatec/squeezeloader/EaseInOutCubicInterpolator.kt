/*
 * Maps animation progress onto a cubic ease-in-out curve.
 */
package com.tortatec.squeezeloader

import android.view.animation.Interpolator

class EaseInOutCubicInterpolator : Interpolator {
    override fun getInterpolation(t: Float): Float {
        var t = t
        t *= 2f
        // Doubling splits the input into halves; the first half accelerates, e.g. 0.25 becomes 0.5
        // giving 0.0625.
        return if (t < 1) {
            0.5f * t * t * t
        } else {
            // Shifting into -1..0 mirrors the cube so the curve decelerates, e.g. 1 gives
            // 0.5*(0+2)=1.
            t -= 2f
            0.5f * (t * t * t + 2)
        }
    }
}
