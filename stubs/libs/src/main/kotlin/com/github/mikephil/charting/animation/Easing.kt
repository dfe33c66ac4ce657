// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.animation.Easing), which no registry serves.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    fun interface EasingFunction : TimeInterpolator

    /** Backs off a little at both ends, overshooting the start and the end of the motion. */
    @JvmField
    val EaseInOutBack = EasingFunction { input ->
        val s = 1.70158f * 1.525f
        var t = input * 2f
        if (t < 1f) {
            0.5f * (t * t * ((s + 1f) * t - s))
        } else {
            t -= 2f
            0.5f * (t * t * ((s + 1f) * t + s) + 2f)
        }
    }
}
