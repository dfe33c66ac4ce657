/*
 * Draws a month's daily usage as a bar chart card on the dashboard and sends any tap on it to the
 * usage screen. bind shows a loading image until the item reports its data as loaded. It then
 * turns each usage record into a bar keyed by day of month and layers those bars over short grey
 * placeholder bars covering every day of the current month. It also applies fixed, non-interactive
 * chart styling. Taps on a bar, on empty chart area or on the card itself all log a usage overview
 * tile click and navigate with ChartType.USAGE_CHART in the bundle.
 */
@file:JvmName("UsageChartViewHolderKt")

package com.lorlatec.cirro.listViews.holder

import analytics.enums.DashboardFeatureType
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.screens.usage.ChartType
import com.melroria.core.utils.SystemUtils.navigateSafe
import com.melroria.core.utils.dayOfMonth
import com.melroria.core.utils.format
import com.melroria.core.utils.numDaysInMonth
import com.lorlatec.cirro.R
import com.lorlatec.cirro.databinding.LayoutUsageChartCardBinding
import com.lorlatec.cirro.listViews.viewTypes.UsageChartViewType
import java.util.Date

/**
 * Lower bound for both the x axis and the y axis.
 */
const val MIN_DATA_VALUE = 0f
/**
 * Placeholder bar height as a fraction of the highest usage; a maximum usage of 50 gives
 * placeholder bars 1.0 high.
 */
const val DEFAULT_BAR_HEIGHT_PERCENT = 0.02f
/**
 * Bar width in x units, where one unit is one day, which leaves a gap between neighbouring days.
 */
const val BAR_GRAPH_BAR_WIDTH = 0.4f

class UsageChartViewHolder(
    private val binding: LayoutUsageChartCardBinding,
    val analyticsTrackingManager: AnalyticsTrackingManager,
) : BaseViewHolder<UsageChartViewType>(binding.root) {

    override fun bind(item: UsageChartViewType) {
        // Until data arrives, the card content is hidden and only the loading image shows.
        if (!item.dataLoaded) {
            showProgressBar(true)
            binding.cardContainer.visibility = View.GONE
        } else {
            showProgressBar(false)
            binding.cardContainer.visibility = View.VISIBLE

            // Set data if the data was loaded
            binding.apply {
                // A null monthDate leaves the label text null; otherwise it shows the upper-cased
                // month abbreviation and year.
                date.text = item.monthDate?.format("MMM yyyy")?.uppercase()

                //Set usage chart data
                usageChart.data = CombinedData().apply {
                    val barEntries = ArrayList<BarEntry>()
                    // Each bar's x is the record's day of month and its y is the usage, so two
                    // records on the same day share one x position.
                    item.barData.forEach { barEntries.add(BarEntry(it.date.dayOfMonth().toFloat(), it.usage)) }
                    setBarChartData(this, barEntries)
                }
                initUsageChartView(usageChart)
            }
        }
    }

    private fun showProgressBar(show: Boolean) {
        binding.apply {
            loadingChartImage.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun setBarChartData(combinedData: CombinedData, barEntries: ArrayList<BarEntry>) {
        val context = binding.root.context
        // With no usage entries the maximum is 0, so every placeholder bar has zero height.
        val maxUsage = barEntries.map { it.y }.maxOrNull() ?: 0f

        val placeholderEntries = ArrayList<BarEntry>()
        // The placeholder count comes from the current date's month rather than from
        // item.monthDate; a 30-day month gives bars at x = 1 through 30.
        for (i in 1..Date().numDaysInMonth()) {
            val newEntry =
                BarEntry(i.toFloat(), maxUsage * DEFAULT_BAR_HEIGHT_PERCENT)
            placeholderEntries.add(newEntry)
        }

        //Set bar height for the usage data
        val usageDataSet = BarDataSet(barEntries, "")
        //Set displayed background bars for the graph
        val baseDataSet = BarDataSet(placeholderEntries, "")
        //Create graph
        val barData = BarData(listOf(baseDataSet, usageDataSet))

        baseDataSet.color = context.getColor(R.color.greyButtonBackground)
        baseDataSet.setDrawValues(false)
        usageDataSet.color = context.getColor(R.color.orange)
        usageDataSet.setDrawValues(false)
        barData.barWidth = BAR_GRAPH_BAR_WIDTH

        combinedData.setData(barData)
    }

    private fun initUsageChartView(usageChart: CombinedChart) {
        usageChart.apply {
            //Bar Graph
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            isDragEnabled = false
            setScaleEnabled(false)
            isScaleXEnabled = false
            isScaleYEnabled = false
            isDoubleTapToZoomEnabled = false
            isDragDecelerationEnabled = false
            // Both selecting and deselecting navigate, so any tap on the chart area opens the
            // usage screen.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    navigateToUsage()
                }

                override fun onNothingSelected() {
                    navigateToUsage()
                }
            })
            xAxis.initXAxis()
            axisLeft.initYAxis()
            axisRight.isEnabled = false
            legend.isEnabled = false
            description.text = ""
        }
    }

    /**
     * The hidden x axis spans 0 to the number of days in the current month, for example 0 to 31,
     * matching the placeholder bar positions.
     */
    private fun XAxis.initXAxis() {
        isEnabled = false
        axisMinimum = MIN_DATA_VALUE
        setDrawGridLines(false)
        axisMaximum = Date().numDaysInMonth().toFloat()
    }

    private fun YAxis.initYAxis() {
        val context = binding.root.context
        textSize = 12f
        // Forces exactly four labels, evenly spaced between the axis minimum and maximum.
        setLabelCount(4, true)
        //To disable axis line
        axisLineColor = ContextCompat.getColor(context, R.color.transparent)
        textColor = ContextCompat.getColor(context, R.color.darkBlue)
        axisMinimum = MIN_DATA_VALUE
    }

    /**
     * Taps on the card itself lead to the same destination as taps inside the chart.
     */
    override fun viewHolderOnClick(item: UsageChartViewType) {
        navigateToUsage()
    }

    private fun navigateToUsage() {
        analyticsTrackingManager.trackTileClick(DashboardFeatureType.UsageOverview)
        Navigation.findNavController(binding.root).navigateSafe(
            R.id.action_dashboardFragment_to_usageFragment,
            Bundle().apply {
                // The destination receives the chart type under the key "chartType".
                putSerializable("chartType", ChartType.USAGE_CHART)
            }
        )
    }
}
