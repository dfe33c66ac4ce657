/*
 * A Caldroid calendar grid adapter that colours each day cell by how that day's usage compares
 * with the month as a whole. Monthly usage entries arrive in the extra-data map. setExtraData
 * pulls out their usage values, converts them with AppUtils, and caches the standard deviation and
 * average before passing the map on to the superclass. getView reuses or inflates a cell and binds
 * it through a CellViewHolder kept in the view tag. For days of the shown month,
 * formatCellWithData chooses the labels and background from the cached statistics. init reads the
 * same keys but computes no statistics, so they stay at zero until setExtraData receives a
 * non-empty list.
 */
package com.lorlatec.cirro.custom

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import clog.Clog
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.screens.usage.LineDataType
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.dayOfMonth
import com.lorlatec.cirro.R
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.HeatMapState
import com.roomorama.caldroid.CaldroidGridAdapter
import hirondelle.date4j.DateTime
import kotlin.math.roundToInt

class HeatMapAdapter(
        context: Context,
        month: Int,
        year: Int,
        caldroidData: Map<String, Any?>,
        extraData: Map<String, Any?>,
        private val useSimpleCells: Boolean = false
) : CaldroidGridAdapter(context, month, year, caldroidData, extraData) {

    /**
     * Assigned only when setExtraData receives a non-empty usage list, and read nowhere else.
     */
    private lateinit var monthsUsageData: List<Float>
    private lateinit var monthsUsageDataConverted: List<Double>
    /**
     * setExtraData casts every element to MonthlyUsage, so an element of any other type throws
     * there, whereas formatCellWithData uses a safe cast and skips it.
     */
    private var monthlyUsage: List<Any?>
    /**
     * Both keep their previous values when a later map carries an empty list, but cells show no
     * data in that case anyway.
     */
    private var standardDeviation: Double = 0.0
    private var average: Double = 0.0
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var emptyCellView: Boolean
    private var selectedDataType: LineDataType

    init {
        monthlyUsage = extraData["monthlyUsageData"] as List<Any?>? ?: emptyList()
        emptyCellView = extraData["isEmptyCell"] as? Boolean ?: false

        // A missing dataType, or one of another type, falls back to COST.
        selectedDataType = extraData["dataType"] as? LineDataType ?: LineDataType.COST
    }

    override fun setExtraData(extraData: Map<String?, Any?>?) {
        // A null map leaves every field unchanged but is still passed to the superclass.
        if (extraData != null) {
            monthlyUsage = extraData["monthlyUsageData"] as List<Any?>? ?: emptyList()
            emptyCellView = extraData["isEmptyCell"] as? Boolean ?: false

            selectedDataType = extraData["dataType"] as? LineDataType ?: LineDataType.COST

            if (monthlyUsage.isNotEmpty()) {
                monthsUsageData = monthlyUsage.map {
                    (it as MonthlyUsage).usage
                }
                // A null result from the conversion becomes an empty list before the statistics
                // are computed.
                monthsUsageDataConverted = AppUtils.convertUsageDataForHeatMap(monthsUsageData).orEmpty()
                standardDeviation = SystemUtils.standardDeviation(monthsUsageDataConverted)
                average = AppUtils.calculateUsageAverage(monthsUsageDataConverted)
                Clog.v("Standard Deviation: $standardDeviation")
                Clog.v("Average: $average")
            }
        }

        super.setExtraData(extraData)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var cellView = convertView
        val cellData = datetimeList[position]
        // Days spilling in from neighbouring months, and every day when there is no usage list,
        // take the grey blank style below.
        val showData = (cellData.month == month) && monthlyUsage.isNotEmpty()

        // Recycled views already carry their holder in the tag, so findViewById runs only once per
        // inflated view.
        if (cellView == null) {
            Clog.v("Inflating new cell for position: $position")

            val layoutId = if (useSimpleCells) {
                R.layout.heatmap_simple_single_cell
            } else {
                R.layout.heatmap_single_cell
            }
            cellView = layoutInflater.inflate(layoutId, null)

            val holder = CellViewHolder().apply {
                primaryLabel = cellView.findViewById(R.id.cellUsageValue)
                secondaryLabel = cellView.findViewById(R.id.cellSecondaryStatValue)
                icon = cellView.findViewById(R.id.energySymbol)
            }

            cellView.tag = holder
        }

        if (cellView != null) {
            val holder = cellView.tag as CellViewHolder

            // Text sizes are reapplied in pixels on every bind from dimension resources, so a
            // recycled cell never keeps an older size.
            holder.primaryLabel?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                cellView.resources.getDimension(R.dimen.heat_map_text_bigger_size)
            )
            holder.secondaryLabel?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                cellView.resources.getDimension(R.dimen.heat_map_text_size)
            )

            if (showData) {
                formatCellWithData(cellView, holder, cellData)
            } else {
                holder.icon?.visibility = View.GONE
                holder.primaryLabel?.text = ""
                holder.secondaryLabel?.text = ""
                cellView.setBackgroundResource(R.drawable.heat_map_calendar_background_grey)
            }

            // Applied after the data branch so it hides labels even when data exists; otherwise
            // the labels are made visible again, since a recycled cell may have hidden them.
            if (emptyCellView) {
                holder.icon?.visibility = View.GONE
                holder.primaryLabel?.visibility = View.GONE
                holder.secondaryLabel?.visibility = View.GONE
            } else {
                holder.primaryLabel?.visibility = View.VISIBLE
                holder.secondaryLabel?.visibility = View.VISIBLE
            }

            setCustomResources(cellData, cellView, holder.primaryLabel)
        }

        return cellView
    }

    /**
     * Matching is by day of month only, and the first matching entry wins: the cell for the 5th
     * takes the first entry whose date falls on day 5. In simple-cell mode only the background is
     * set.
     */
    private fun formatCellWithData(cellView: View, holder: CellViewHolder, dateTime: DateTime) {
        // Usage entry for the same day of month as the cell
        val items = monthlyUsage.firstOrNull {
            (it as? MonthlyUsage)?.date?.dayOfMonth() == dateTime.day
        }

        if (items is MonthlyUsage) {
            // The rounded value is both displayed and classified, so a usage of 12.6 is shown and
            // compared as 13.
            val dayTotalUsage = items.usage.roundToInt()

            if (!useSimpleCells) {
                holder.icon?.visibility = View.VISIBLE
                holder.primaryLabel?.text = SystemUtils.formatNumber(dayTotalUsage.toString(), 0)
                holder.secondaryLabel?.text = getSecondaryStatString(selectedDataType, items)
            }

            val heatMapBackground = getHeatMapBackground(
                dayTotalUsage.toDouble(),
                standardDeviation,
                average
            )

            cellView.setBackgroundResource(heatMapBackground)
        } else {
            holder.icon?.visibility = View.GONE
            holder.primaryLabel?.text = ""
            holder.secondaryLabel?.text = ""

            cellView.setBackgroundResource(R.drawable.heat_map_calendar_no_data)
        }
    }

    /**
     * BELOW_AVERAGE maps to green and ABOVE_AVERAGE to red; any other state returns yellow.
     */
    @DrawableRes
    private fun getHeatMapBackground(totalDailyKWUsage: Double, standardDeviation: Double, average: Double): Int {
        val heatMapState = AppUtils.getHeatMapState(
            totalDailyKWUsage,
            standardDeviation,
            average
        )
        val heatMapCalendarBackground: Int

        when (heatMapState) {
            HeatMapState.BELOW_AVERAGE -> heatMapCalendarBackground =
                R.drawable.heat_map_calendar_background_green
            HeatMapState.ABOVE_AVERAGE -> heatMapCalendarBackground =
                R.drawable.heat_map_calendar_background_red
            else -> heatMapCalendarBackground =
                R.drawable.heat_map_calendar_background_yellow
        }

        return heatMapCalendarBackground
    }

    /**
     * COST shows the day's cost with two decimals; any other data type shows the high temperature
     * with no decimals.
     */
    private fun getSecondaryStatString(
        selectedDataType: LineDataType,
        monthlyUsage: MonthlyUsage?
    ): String {
        return if (selectedDataType == LineDataType.COST)
            context.getString(
                R.string.cost_with_amount,
                SystemUtils.formatNumber("${monthlyUsage?.cost}", 2)
            )
        else
            context.getString(
                R.string.temp_with_unit,
                SystemUtils.formatNumber("${monthlyUsage?.temperatureHigh}", 0)
            )
    }

    /**
     * The fields are nullable so that a layout lacking one of these ids still binds; every access
     * goes through ?.
     */
    class CellViewHolder {
        var primaryLabel: TextView? = null
        var secondaryLabel: TextView? = null
        var icon: ImageView? = null
    }
}
