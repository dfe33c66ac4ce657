// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.data: entries, data sets, chart data),
// which no registry serves.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import kotlin.math.abs

open class Entry(var x: Float, y: Float) {
    /** Read as a property from Kotlin; [getY] serves method references such as `BarEntry::getY`. */
    @get:JvmName("y")
    @set:JvmName("y")
    var y: Float = y

    fun getY(): Float = y
}

class BarEntry(x: Float, y: Float) : Entry(x, y)

/** Entries sorted by x, drawn in [color] against the y axis named by [axisDependency]. */
abstract class DataSet<T : Entry>(entries: List<T>, val label: String) {
    /**
     * The entries are sorted into a new list here, while MPAndroidChart keeps the caller's list as
     * given and expects it to be sorted by x already.
     */
    val entries: List<T> = entries.sortedBy { it.x }
    var color = Color.rgb(140, 234, 255)
    var axisDependency = YAxis.AxisDependency.LEFT
    internal var drawValues = true

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    /** The entry with the x nearest [xValue]; among several at that x, the one nearest [closestToY]. */
    fun getEntryForXValue(xValue: Float, closestToY: Float): T? {
        val x = entries.minByOrNull { abs(it.x - xValue) }?.x ?: return null
        return entries.filter { it.x == x }.minByOrNull { abs(it.y - closestToY) }
    }
}

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label)

class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label) {
    /** In dp. */
    var lineWidth = 1f
    var mode = Mode.LINEAR
    internal var drawCircles = true
    internal var drawHighlightIndicators = true

    fun setDrawCircles(enabled: Boolean) {
        drawCircles = enabled
    }

    fun setDrawHighlightIndicators(enabled: Boolean) {
        drawHighlightIndicators = enabled
    }

    enum class Mode { LINEAR, CUBIC_BEZIER }
}

class BarData(val dataSets: List<BarDataSet>) {
    /** In x-axis units. */
    var barWidth = 0.85f
}

class LineData(val dataSets: List<LineDataSet>)

/** Bars and lines shown together; bars are drawn first. */
class CombinedData {
    var barData: BarData? = null
        private set
    var lineData: LineData? = null
        private set

    fun setData(data: BarData) {
        barData = data
    }

    fun setData(data: LineData) {
        lineData = data
    }

    internal val dataSets: List<DataSet<*>>
        get() = barData?.dataSets.orEmpty() + lineData?.dataSets.orEmpty()
}
