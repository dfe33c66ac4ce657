// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.highlight.Highlight), which no registry serves.
package com.github.mikephil.charting.highlight

/** The selected value and the index of its data set (bar sets first, then line sets). */
class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
