// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting.charts.CombinedChart), which no
// registry serves. It draws bars and lines with their axes and reports taps on entries.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.Transformer
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Bars and lines over one x axis, each data set against the left or right y axis. The chart shows
 * all of its data at once: it does not zoom or scroll, so the zoom and drag flags are only kept.
 * No legend is drawn.
 */
class CombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var data: CombinedData? = null
        set(value) {
            field = value
            highlighted = null
            invalidate()
        }

    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    val legend = Legend()
    val description = Description()

    /** In dp. */
    var extraRightOffset = 0f
        set(value) {
            field = value
            invalidate()
        }
    var isDragEnabled = true
    var isDragDecelerationEnabled = true
    var isHighlightPerTapEnabled = true
    var isHighlightPerDragEnabled = true

    @set:JvmName("doubleTapToZoomEnabled")
    var isDoubleTapToZoomEnabled = true

    @set:JvmName("scaleXEnabled")
    var isScaleXEnabled = true

    @set:JvmName("scaleYEnabled")
    var isScaleYEnabled = true
    private var pinchZoom = false

    private var listener: OnChartValueSelectedListener? = null
    private var highlighted: Pair<Entry, Highlight>? = null
    private var phaseY = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        isDoubleTapToZoomEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleXEnabled = enabled
        isScaleYEnabled = enabled
    }

    fun setScaleXEnabled(enabled: Boolean) {
        isScaleXEnabled = enabled
    }

    fun setScaleYEnabled(enabled: Boolean) {
        isScaleYEnabled = enabled
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        this.listener = listener
    }

    fun clear() {
        data = null
    }

    /** Grows the values from zero to full height over [durationMillis]. */
    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener {
                phaseY = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    fun getTransformer(which: YAxis.AxisDependency) = Transformer { x, y ->
        val r = content()
        MPPointD.getInstance(xPx(x, r).toDouble(), yPx(y, axis(which), r).toDouble())
    }

    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets.orEmpty()
        if (sets.isEmpty()) {
            fill(Color.rgb(247, 189, 51), 12f).textAlign = Paint.Align.CENTER
            canvas.drawText("No chart data available.", width / 2f, height / 2f, paint)
            return
        }
        val r = content()
        for (axis in listOf(axisLeft, axisRight).filter { it.isEnabled }) {
            val left = axis.axisDependency == YAxis.AxisDependency.LEFT
            for ((value, label) in yLabels(axis)) {
                val y = yPx(value, axis, r)
                if (axis.drawGridLines) canvas.drawLine(r.left, y, r.right, y, stroke(axis.gridColor, axis.gridLineWidth))
                fill(axis.textColor, axis.textSize).textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
                canvas.drawText(label, if (left) r.left - dp(4f) else r.right + dp(4f), y - (paint.ascent() + paint.descent()) / 2, paint)
            }
            val x = if (left) r.left else r.right
            canvas.drawLine(x, r.top, x, r.bottom, stroke(axis.axisLineColor, 1f))
        }
        if (xAxis.isEnabled) {
            val bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
            for ((value, label) in xLabels()) {
                val x = xPx(value, r)
                if (xAxis.drawGridLines) canvas.drawLine(x, r.top, x, r.bottom, stroke(xAxis.gridColor, xAxis.gridLineWidth))
                fill(xAxis.textColor, xAxis.textSize).textAlign = Paint.Align.CENTER
                canvas.drawText(label, x, if (bottom) r.bottom + dp(4f) - paint.ascent() else r.top - dp(4f) - paint.descent(), paint)
            }
            val y = if (bottom) r.bottom else r.top
            canvas.drawLine(r.left, y, r.right, y, stroke(xAxis.axisLineColor, 1f))
        }
        canvas.save()
        canvas.clipRect(r)
        sets.forEachIndexed { index, set -> drawSet(canvas, set, r, highlighted?.second?.dataSetIndex == index) }
        canvas.restore()
        if (description.isEnabled && description.text.isNotEmpty()) {
            fill(description.textColor, description.textSize).textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, width - paddingRight - dp(10f), height - paddingBottom - dp(10f), paint)
        }
    }

    private fun drawSet(canvas: Canvas, set: DataSet<*>, r: RectF, hasHighlight: Boolean) {
        val axis = axis(set.axisDependency)
        val points = set.entries.map { xPx(it.x, r) to yPx(it.y * phaseY, axis, r) }
        val mark = highlighted?.first.takeIf { hasHighlight }?.let { e -> xPx(e.x, r) to yPx(e.y * phaseY, axis, r) }
        if (set is LineDataSet) {
            val path = Path()
            points.forEachIndexed { i, (x, y) ->
                if (i == 0) path.moveTo(x, y)
                else if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                    val (px, py) = points[i - 1]
                    path.cubicTo(px + (x - px) / 2, py, x - (x - px) / 2, y, x, y)
                } else path.lineTo(x, y)
            }
            canvas.drawPath(path, stroke(set.color, set.lineWidth))
            if (set.drawCircles) points.forEach { (x, y) -> canvas.drawCircle(x, y, dp(4f), fill(set.color, 0f)) }
            if (mark != null && set.drawHighlightIndicators) {
                stroke(HIGHLIGHT_COLOR, 0.5f)
                canvas.drawLine(mark.first, r.top, mark.first, r.bottom, paint)
                canvas.drawLine(r.left, mark.second, r.right, mark.second, paint)
            }
        } else {
            val half = (data?.barData?.barWidth ?: 0f) / 2
            val base = yPx(0f, axis, r)
            set.entries.forEach { e ->
                val top = yPx(e.y * phaseY, axis, r)
                canvas.drawRect(xPx(e.x - half, r), minOf(top, base), xPx(e.x + half, r), maxOf(top, base), fill(set.color, 0f))
                if (e === highlighted?.first && hasHighlight) {
                    fill(HIGHLIGHT_COLOR, 0f).alpha = 120
                    canvas.drawRect(xPx(e.x - half, r), minOf(top, base), xPx(e.x + half, r), maxOf(top, base), paint)
                }
            }
        }
        if (set.drawValues) {
            fill(set.color, 9f).textAlign = Paint.Align.CENTER
            set.entries.forEachIndexed { i, e -> canvas.drawText(axis.valueFormatter.getFormattedValue(e.y), points[i].first, points[i].second - dp(4f), paint) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (isHighlightPerDragEnabled) select(event.x, event.y, tap = false)
            MotionEvent.ACTION_UP -> {
                if (isHighlightPerTapEnabled) select(event.x, event.y, tap = true)
                performClick()
            }
        }
        return true
    }

    /**
     * Selects the entry nearest the touch: nearest in x, then in y. Tapping the selected entry
     * again, or tapping a chart without entries, selects nothing.
     */
    private fun select(px: Float, py: Float, tap: Boolean) {
        val r = content()
        var best: Pair<Entry, Highlight>? = null
        var bestDx = Float.MAX_VALUE
        var bestDy = Float.MAX_VALUE
        data?.dataSets.orEmpty().forEachIndexed { index, set ->
            set.entries.forEach { e ->
                val dx = abs(xPx(e.x, r) - px)
                val dy = abs(yPx(e.y, axis(set.axisDependency), r) - py)
                // MPAndroidChart ignores a touch that is farther than its maximum highlight
                // distance from every entry; here there is no such limit, so any touch on a chart
                // with entries selects one.
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = e to Highlight(e.x, e.y, index)
                    bestDx = dx
                    bestDy = dy
                }
            }
        }
        val same = best?.first != null && best?.first === highlighted?.first
        if (same && !tap) return
        highlighted = if (same) null else best
        invalidate()
        highlighted?.let { listener?.onValueSelected(it.first, it.second) } ?: listener?.onNothingSelected()
    }

    private fun content(): RectF {
        val minOffset = dp(10f)
        fill(xAxis.textColor, xAxis.textSize)
        val xLabelHeight = if (xAxis.isEnabled) paint.fontSpacing + dp(4f) else 0f
        return RectF(
            paddingLeft + minOffset + labelWidth(axisLeft),
            paddingTop + minOffset + if (xAxis.position == XAxis.XAxisPosition.TOP) xLabelHeight else 0f,
            width - paddingRight - minOffset - labelWidth(axisRight) - dp(extraRightOffset),
            height - paddingBottom - minOffset - if (xAxis.position == XAxis.XAxisPosition.BOTTOM) xLabelHeight else 0f,
        )
    }

    private fun labelWidth(axis: YAxis): Float {
        if (!axis.isEnabled) return 0f
        fill(axis.textColor, axis.textSize)
        return (yLabels(axis).maxOfOrNull { paint.measureText(it.second) } ?: 0f) + dp(4f)
    }

    private fun yLabels(axis: YAxis): List<Pair<Float, String>> {
        val (min, max) = yRange(axis)
        val n = axis.labelCount
        return (0 until n).map { i -> (min + (max - min) * i / (n - 1)).let { it to axis.valueFormatter.getAxisLabel(it, axis) } }
    }

    /** Labels sit on whole x values, at most the axis' label count of them. */
    private fun xLabels(): List<Pair<Float, String>> {
        val (min, max) = xRange()
        val first = ceil(min).toInt()
        val last = floor(max).toInt()
        if (last < first) return emptyList()
        val step = ceil((last - first + 1).toFloat() / xAxis.labelCount).toInt().coerceAtLeast(1)
        return (first..last step step).map { it.toFloat() to xAxis.valueFormatter.getAxisLabel(it.toFloat(), xAxis) }
    }

    private fun xRange(): Pair<Float, Float> {
        val half = (data?.barData?.barWidth ?: 0f) / 2
        val xs = data?.dataSets.orEmpty().flatMap { set -> set.entries.map { it.x } }
        return range(xAxis, (xs.minOrNull() ?: 0f) - half, (xs.maxOrNull() ?: 0f) + half, 0f)
    }

    private fun yRange(axis: YAxis): Pair<Float, Float> {
        val ys = data?.dataSets.orEmpty().filter { it.axisDependency == axis.axisDependency }.flatMap { set -> set.entries.map { it.y } }
        return range(axis, ys.minOrNull() ?: 0f, ys.maxOrNull() ?: 0f, 0.1f)
    }

    /** The axis' own bounds where set, else the data's widened by [space] of its span. */
    private fun range(axis: AxisBase, dataMin: Float, dataMax: Float, space: Float): Pair<Float, Float> {
        val span = (dataMax - dataMin).takeIf { it > 0f } ?: 1f
        val min = axis.axisMinimum.takeUnless { it.isNaN() } ?: (dataMin - span * space)
        val max = axis.axisMaximum.takeUnless { it.isNaN() } ?: (dataMax + span * space)
        return if (max > min) min to max else min to min + 1f
    }

    private fun xPx(x: Float, r: RectF): Float = xRange().let { (min, max) -> r.left + (x - min) / (max - min) * r.width() }

    private fun yPx(y: Float, axis: YAxis, r: RectF): Float = yRange(axis).let { (min, max) -> r.bottom - (y - min) / (max - min) * r.height() }

    private fun axis(which: YAxis.AxisDependency) = if (which == YAxis.AxisDependency.LEFT) axisLeft else axisRight

    private fun dp(value: Float) = value * resources.displayMetrics.density

    private fun fill(color: Int, textSizeDp: Float) = paint.apply {
        reset()
        isAntiAlias = true
        style = Paint.Style.FILL
        this.color = color
        textSize = dp(textSizeDp)
    }

    private fun stroke(color: Int, widthDp: Float) = paint.apply {
        reset()
        isAntiAlias = true
        style = Paint.Style.STROKE
        this.color = color
        strokeWidth = dp(widthDp)
    }

    private companion object {
        val HIGHLIGHT_COLOR = Color.rgb(255, 187, 115)
    }
}
