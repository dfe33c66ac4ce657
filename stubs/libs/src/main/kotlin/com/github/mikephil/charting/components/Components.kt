// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.components: axes, legend, description),
// which no registry serves.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

abstract class ComponentBase {
    var isEnabled = true

    /** In dp. */
    var textSize = 10f
    var textColor = Color.BLACK
}

/** An axis; a NaN minimum or maximum is taken from the data. */
abstract class AxisBase : ComponentBase() {
    /**
     * Reading these gives NaN until they are set, while MPAndroidChart returns the bounds it
     * worked out from the data.
     */
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN
    var axisLineColor = Color.GRAY
    var gridColor = Color.rgb(160, 160, 160)

    /** In dp. */
    var gridLineWidth = 1f
    var valueFormatter: ValueFormatter = object : ValueFormatter() {}
    internal var drawGridLines = true
    internal var labelCount = 6

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    /** Labels are always spread evenly from minimum to maximum, so [force] changes nothing here. */
    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count.coerceIn(2, 25)
    }
}

class XAxis : AxisBase() {
    var position = XAxisPosition.TOP

    enum class XAxisPosition { TOP, BOTTOM }
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}

class Legend : ComponentBase()

/** Text drawn at the bottom right of the chart; empty text draws nothing. */
class Description : ComponentBase() {
    var text = "Description Label"
}
