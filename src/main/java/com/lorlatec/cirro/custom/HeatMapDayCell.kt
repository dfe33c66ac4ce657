/*
 * A ConstraintLayout that builds one day's heat-map cell in code from a WeeklyUsage entry.
 * initialize fills the labels, colours the background through AppUtils from the week's standard
 * deviation and average, adds the three child views and wires them with a ConstraintSet. It also
 * stores the usage text, the secondary text and the colour in public fields. showDayData later
 * puts those stored values back, while showHourData shows a HeatMapHourCell's values in the same
 * views. boldFont, defaultFont and cornerRadius are read by initialize, so they must be set before
 * it is called.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.setPadding
import com.melroria.core.models.usage.WeeklyUsage
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.utils.AppUtils
import kotlin.math.roundToInt

class HeatMapDayCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null when initialize stops at the no-data branch; showDayData then leaves the
     * background as it is.
     */
    var color: Int? = null
    var boldFont: Typeface? = null
    var defaultFont: Typeface? = null
    /**
     * Written by initialize and read back by showDayData when the cell returns from hour data.
     */
    var usage: String = ""
    var cost: String = ""
    var cornerRadius: Float = 0.toFloat()

    private val density: Float = resources.displayMetrics.density
    private val labelPrimary = AppCompatTextView(context)
    private val labelImage = AppCompatImageView(context)
    private val labelSecondary = AppCompatTextView(context)

    /**
     * Call once per cell. A second call adds the same child views again, and ViewGroup.addView
     * throws when a child already has a parent.
     */
    fun initialize(
        usageData: WeeklyUsage?,
        weeksUsageStandardDeviation: Double,
        weeksUsageAverage: Double,
        showCostData: Boolean,
        showTemperatureData: Boolean
    ) {
        val bigTextSize = resources.getDimension(R.dimen.heat_map_text_bigger_size)
        val smallTextSize = resources.getDimension(R.dimen.heat_map_text_size)
        val totalDailyKWUsage = usageData?.usage ?: 0f
        val displayKwUsage = totalDailyKWUsage.roundToInt()

        // Cost takes precedence over temperature; when neither flag is set, the secondary label is
        // empty.
        val totalDailyCost = if (showCostData) {
            context?.getString(R.string.cost_with_amount, SystemUtils.formatNumber("${usageData?.cost}", 2))
        } else if (showTemperatureData){
            context?.getString(R.string.temp_with_unit, SystemUtils.formatNumber("${usageData?.temperatureHigh}", 0))
        } else {
            ""
        }

        // Zero or negative usage, including null data (which becomes 0f), gets the no-data
        // background and a square minHeight size with no labels. A usage of 0.4 passes this check
        // but displays as 0.
        if (totalDailyKWUsage <= 0) {
            setBackgroundResource(R.drawable.heat_map_calendar_no_data)
            val rootLayoutParams = LinearLayout.LayoutParams(minHeight, minHeight)
            layoutParams = rootLayoutParams
            return
        }

        // Each child needs a unique id before the ConstraintSet can connect it.
        val idTotal = View.generateViewId()
        val usageTotal = SystemUtils.formatNumber(displayKwUsage.toString(), 0)
        labelPrimary.run {
            id = idTotal
            text = usageTotal
            typeface = boldFont
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTextSize)
        }

        val idIcon = View.generateViewId()
        labelImage.run {
            id = idIcon
            setImageResource(R.drawable.ic_lightning_white)
            // The icon is sized at a 12dp square, converted to pixels with the screen density.
            layoutParams = LinearLayout.LayoutParams(SystemUtils.dpToPx(12, density), SystemUtils.dpToPx(12, density))
        }

        val idCost = View.generateViewId()
        labelSecondary.run {
            id = idCost
            text = totalDailyCost
            typeface = defaultFont
            alpha = 0.8f
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize)
        }

        // The colour is chosen from the rounded usage, so the displayed number and the colour
        // agree.
        val colorInt = AppUtils.getHeatMapColor(
            context,
            displayKwUsage.toDouble(),
            weeksUsageStandardDeviation,
            weeksUsageAverage
        )

        val drawable: Drawable = AppUtils.createBackgroundDrawable(colorInt, cornerRadius)
        // Each side is inset by 4dp, so the coloured area stops short of the cell's edges and
        // neighbouring cells show a gap.
        val innerDrawable = InsetDrawable(drawable, SystemUtils.dpToPx(4, density))

        //                Container styles
        background = innerDrawable
        color = colorInt
        // A null string from getString is stored as empty.
        cost = if (totalDailyCost != null) totalDailyCost else ""
        usage = usageTotal
        setPadding(SystemUtils.dpToPx(5, density))

        addView(labelPrimary)
        addView(labelImage)
        addView(labelSecondary)

        // Usage value and icon share the top row, the secondary stat sits below
        val cellId = id
        ConstraintSet().apply {
            // clone captures the children as they are now, so it must run after the addView calls
            // above.
            clone(this@HeatMapDayCell)
            connect(idTotal, ConstraintSet.TOP, cellId, ConstraintSet.TOP, SystemUtils.dpToPx(4, density))
            connect(idTotal, ConstraintSet.BOTTOM, idCost, ConstraintSet.TOP)
            connect(idTotal, ConstraintSet.START, cellId, ConstraintSet.START)
            connect(idTotal, ConstraintSet.END, idIcon, ConstraintSet.START)
            connect(idIcon, ConstraintSet.TOP, idTotal, ConstraintSet.TOP)
            connect(idIcon, ConstraintSet.BOTTOM, idTotal, ConstraintSet.BOTTOM)
            connect(idIcon, ConstraintSet.START, idTotal, ConstraintSet.END)
            connect(idIcon, ConstraintSet.END, cellId, ConstraintSet.END)
            // A packed chain keeps the number and icon together as one horizontally centred group.
            createHorizontalChain(
                cellId,
                ConstraintSet.RIGHT, cellId, ConstraintSet.LEFT,
                intArrayOf(idTotal, idIcon),
                null,
                ConstraintSet.CHAIN_PACKED
            )
            connect(idCost, ConstraintSet.TOP, idTotal, ConstraintSet.BOTTOM)
            connect(idCost, ConstraintSet.BOTTOM, cellId, ConstraintSet.BOTTOM, SystemUtils.dpToPx(4, density))
            connect(idCost, ConstraintSet.START, cellId, ConstraintSet.START)
            connect(idCost, ConstraintSet.END, cellId, ConstraintSet.END)
            applyTo(this@HeatMapDayCell)
        }
    }

    /**
     * Puts back the values stored by initialize; when color is null, the current background is
     * kept.
     */
    fun showDayData() {
        labelPrimary.text = usage
        labelSecondary.text = cost
        color?.let {
            val drawable: Drawable = AppUtils.createBackgroundDrawable(it, cornerRadius)
            val innerDrawable = InsetDrawable(drawable, SystemUtils.dpToPx(4, density))

//                Container styles
            background = innerDrawable
        }
    }

    /**
     * Shows the hour cell's usage and secondary text; the background changes only when that hour
     * cell has a colour.
     */
    fun showHourData(hourCell: HeatMapHourCell) {
        labelPrimary.text = hourCell.usage
        labelSecondary.text = hourCell.cost
        hourCell.color?.let {
            val drawable: Drawable = AppUtils.createBackgroundDrawable(it, cornerRadius)
            val innerDrawable = InsetDrawable(drawable, SystemUtils.dpToPx(4, density))

//                Container styles
            background = innerDrawable
        }
    }
}
