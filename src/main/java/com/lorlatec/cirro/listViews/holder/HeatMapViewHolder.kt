/*
 * Renders the monthly heat map card. Until the item reports its data as loaded, only the progress
 * image shows. Once loaded, bind counts the days whose usage beats the average plus one standard
 * deviation, fills in the month and count texts, and builds a calendar fragment that carries the
 * usage list. bind only creates that fragment, so attach must run afterwards to place it in the
 * card's calendar container. Tapping the card or any calendar date logs a tile click and opens the
 * usage screen on the heat map chart.
 */
package com.lorlatec.cirro.listViews.holder

import analytics.enums.DashboardFeatureType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.melroria.core.base.BaseViewHolder
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.screens.usage.ChartType
import com.melroria.core.utils.format
import com.melroria.core.utils.SystemUtils
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.HeatMapDashboardView
import com.lorlatec.cirro.databinding.HeatMapChartCardBinding
import com.lorlatec.cirro.listViews.viewTypes.HeatMapViewType
import com.lorlatec.cirro.utils.AppUtils
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import java.util.Date
import java.util.Locale

class HeatMapViewHolder(
    private val binding: HeatMapChartCardBinding,
    val analyticsTrackingManager: AnalyticsTrackingManager
) : BaseViewHolder<HeatMapViewType>(binding.root) {

    /**
     * Calendar fragment from the latest loaded bind. It is null until then, attach does nothing
     * while it is null, and an unloaded bind leaves it unchanged.
     */
    private var heatMapDashboardView: HeatMapDashboardView? = null

    override fun bind(item: HeatMapViewType) {
        if (!item.dataLoaded) {
            showProgressBar(true)
            binding.cardContainer.visibility = View.GONE
        } else {
            showProgressBar(false)
            binding.cardContainer.visibility = View.VISIBLE

            val monthlyUsageData = item.barData
            val convertedMonthlyUsageData =
                AppUtils.convertUsageDataForHeatMap(monthlyUsageData.map { it.usage })
            // The deviation is computed from the converted values, while the average and the
            // comparison below use the raw usage values.
            val standardDeviation = SystemUtils.standardDeviation(convertedMonthlyUsageData)
            val relativeUsageData = monthlyUsageData.map { it.usage }
            val usageAverage =
                relativeUsageData.sum() / relativeUsageData.size
            // Counts days strictly above the average plus the deviation. For example, usages 10,
            // 20 and 30 average 20, so with a deviation of 5 only 30 exceeds 25 and the text is
            // "1".
            val daysAboveAverage =
                relativeUsageData
                    .filter { it > usageAverage + standardDeviation }
                    .size
                    .toString()

            // A null month date leaves the text null. Uppercasing with Locale.ROOT keeps the label
            // the same whatever the device language.
            binding.date.text = item.monthDate?.format("MMM yyyy")?.uppercase(Locale.ROOT)
            binding.daysOverAverage.text = binding.root.context.getString(R.string.heat_map_days_over_average, daysAboveAverage)
            heatMapDashboardView = HeatMapDashboardView().apply {
                val args = Bundle()
                args.putInt(
                    "startDayOfWeek",
                    CaldroidFragment.SUNDAY
                )

                // No swipe and no arrows, so the user cannot move the calendar off the month it
                // shows.
                args.putBoolean("sixWeeksInCalendar", false)
                args.putBoolean("enableSwipe", false)
                args.putBoolean("showNavigationArrows", false)
                arguments = args
                // Picking any date does the same as tapping the card.
                caldroidListener = object : CaldroidListener() {
                    override fun onSelectDate(date: Date, view: View) {
                        navigateToUsage()
                    }
                }
                extraData.apply {
                    put(
                        "monthlyUsageData",
                        monthlyUsageData
                    )
                    put("isEmptyCell", true)
                }
            }
        }
    }

    override fun viewHolderOnClick(item: HeatMapViewType) {
        navigateToUsage()
    }

    /**
     * Must be called after bind. The safe cast skips hosting when the view's activity is not a
     * FragmentActivity. replace swaps out any fragment already in the container, and
     * commitNowAllowingStateLoss runs the transaction at once without throwing after state has
     * been saved.
     */
    fun attach() {
        heatMapDashboardView?.apply {
            // Host the calendar fragment inside the card's container
            (SystemUtils.getActivity(binding.root) as? FragmentActivity)
                ?.supportFragmentManager
                ?.beginTransaction()?.replace(binding.calendarContainer.id, this)
                ?.commitNowAllowingStateLoss()
        }
    }

    /* region UI Methods*/
    private fun showProgressBar(show: Boolean) {
        with(binding) {
            loadingChartImage.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /* region Navigation Methods */
    private fun navigateToUsage() {
        analyticsTrackingManager.trackTileClick(DashboardFeatureType.MonthlyPattern)
        SystemUtils.navigateSafe(
            Navigation.findNavController(binding.root),
            R.id.action_dashboardFragment_to_usageFragment,
            Bundle().apply {
                putSerializable("chartType", ChartType.HEAT_MAP)
            })
    }
    /* endregion */
}
