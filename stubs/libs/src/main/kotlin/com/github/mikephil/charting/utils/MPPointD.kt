// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.utils.MPPointD, Transformer), which no
// registry serves.
package com.github.mikephil.charting.utils

class MPPointD private constructor(@JvmField var x: Double, @JvmField var y: Double) {
    companion object {
        @JvmStatic
        fun getInstance(x: Double, y: Double) = MPPointD(x, y)
    }
}

/** Maps chart values to view pixels for one y axis, using the chart's current size and ranges. */
class Transformer internal constructor(private val toPixels: (Float, Float) -> MPPointD) {
    fun getPixelForValues(x: Float, y: Float): MPPointD = toPixels(x, y)
}
