/*
 * Checks the usage screen's monthly, yearly, heat-map and daily views against the meter readings
 * held in the backend state. Each test logs in, taps the dashboard's usage card and waits for the
 * usage fragment. It then reads the chart's data sets, the heat map's grid cells or the
 * presenter's selected date. Expected values are computed here from the same readings map, whose
 * sorted day keys allow ranges and floor lookups. The class switches the default time zone for all
 * its tests and puts it back afterwards.
 */
package com.lorlatec.cirro.screens.usage

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.round3
import com.github.mikephil.charting.charts.CombinedChart
import com.lorlatec.cirro.AppHarness
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.HeatMapView
import com.melroria.core.utils.toLocalDate
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidGridAdapter
import hirondelle.date4j.DateTime
import java.time.LocalDate
import java.time.YearMonth
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlin.math.sqrt
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The usage screen, opened from the dashboard's usage card, against the stand-in's readings. */
@RunWith(AndroidJUnit4::class)
class UsageTest {

    @get:Rule
    val app = AppHarness()

    private val esid = "10443720000100001" // alex@'s meter
    /**
     * Each day maps to values that are summed for the day's total and indexed 0 to 23 for its
     * hours. The getter reads the map afresh, so changes a test makes are seen.
     */
    private val readings get() = app.backend.state.readings[esid]!!
    /**
     * The cast fails if the current screen is not the usage fragment.
     */
    private val usage get() = app.screen as UsageFragment
    private val chart get() = app.view<CombinedChart>(R.id.usageChart)

    /** The kWh bars the chart draws (the grey placeholders come first), by x. */
    private fun bars() = chart.data?.barData?.dataSets?.getOrNull(1)?.entries.orEmpty().associate { it.x to it.y }

    /**
     * The day's total: the sum of its values, passed through round3 and made a Float to compare
     * with chart entries.
     */
    private fun kwh(day: LocalDate) = round3(readings.getValue(day).sum()).toFloat()

    /** Logs alex@ in and taps the usage card on the dashboard. */
    private fun openUsage() {
        app.openDashboard("alex@example.com")
        var card: View? = null
        // The chart found is the small one inside the dashboard card, and it must be shown before
        // the card can be clicked.
        app.waitFor { card = app.screen?.view?.findViewById<View>(R.id.usageChart)?.takeIf { it.isShown }; card != null }
        // Climbs from the chart to the view whose parent is the RecyclerView, which is the card
        // row that takes the click.
        while (card!!.parent !is RecyclerView) card = card!!.parent as View
        card!!.performClick()
        app.waitForScreen(R.id.usageFragment)
    }

    private fun click(id: Int) {
        Thread.sleep(350) // the screen's buttons take one press per 300 ms
        app.click(id)
    }

    @Test
    fun monthlyChartShowsOneBarPerDayWithTheDaysTotals() {
        openUsage()
        app.waitFor { bars().isNotEmpty() }
        val month = YearMonth.from(usage.presenter.selectedDate.toLocalDate())
        // subMap with both ends inclusive gives every day of the month that has readings. Days
        // without readings get no bar.
        val expected = readings.subMap(month.atDay(1), true, month.atEndOfMonth(), true).keys
            .associate { it.dayOfMonth.toFloat() to kwh(it) }
        assertEquals(expected, bars())
        // A grey stub stands for every day of the month.
        val stubs = chart.data!!.barData!!.dataSets[0].entries.map { it.x.toInt() }
        // Stubs with x at or below 0 are dropped, and the rest must cover 1 to the month's length,
        // such as 1..30 for a 30-day month.
        assertEquals((1..month.lengthOfMonth()).toList(), stubs.filter { it > 0 })
    }

    @Test
    fun yearlyChartShowsTheTwelveMonths() {
        openUsage()
        app.waitFor { bars().isNotEmpty() }
        click(R.id.yearlyToggle)
        val year = usage.presenter.selectedDate.toLocalDate().year
        val expected = readings.keys.filter { it.year == year }.groupBy { it.monthValue }
            .map { (m, days) -> (m - 1).toFloat() to round3(days.sumOf { readings.getValue(it).sum() }).toFloat() }.toMap()
        app.waitFor { bars() == expected }
        val months = (0..11).map { chart.xAxis.valueFormatter.getAxisLabel(it.toFloat(), chart.xAxis) }
        assertEquals(listOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"), months)
        // The axis spans -0.5 to 11.5, half a unit beyond the bars at 0 and 11.
        assertEquals(-0.5f, chart.xAxis.axisMinimum)
        assertEquals(11.5f, chart.xAxis.axisMaximum)
    }

    @Test
    fun heatMapColoursEachDayByItsUsage() {
        openUsage()
        app.waitFor { bars().isNotEmpty() }
        click(R.id.heatmapToggle)
        val calendar = usage.childFragmentManager.fragments.filterIsInstance<HeatMapView>().single()
        val month = YearMonth.from(usage.presenter.selectedDate.toLocalDate())
        // Daily totals are rounded to whole kWh before the statistics, and the colours are
        // compared on those rounded values.
        val days = readings.subMap(month.atDay(1), true, month.atEndOfMonth(), true).keys.associateWith { kwh(it).roundToInt().toDouble() }
        // More than one standard deviation above the month's average is red, below it green.
        val average = days.values.average()
        // Sample standard deviation, dividing by n − 1. A month with readings on only one day
        // divides 0 by 0 and gives NaN, and then no value passes either comparison.
        val sd = sqrt(days.values.sumOf { (it - average) * (it - average) } / (days.size - 1))
        val expected = days.map { (day, v) ->
            day.dayOfMonth to when {
                // The mean is rounded before the band is added: with a mean of 20.4 and sd 5,
                // values above 25 are red, values below 15 are green and the rest yellow.
                v > average.roundToInt() + sd -> R.drawable.heat_map_calendar_background_red
                v < average.roundToInt() - sd -> R.drawable.heat_map_calendar_background_green
                else -> R.drawable.heat_map_calendar_background_yellow
            }
        }.toMap()
        var shown: Map<Int, Int> = emptyMap()
        app.waitFor {
            // The heat map's page is picked by its virtual position modulo the page count. If the
            // grid or its adapter does not exist yet, the wait returns false and tries again.
            val grid = calendar.fragments[calendar.currentVirtualPosition % CaldroidFragment.NUMBER_OF_PAGES].gridView
            val adapter = grid?.adapter as? CaldroidGridAdapter ?: return@waitFor false
            // Each cell view is built from the adapter, and its background's resource id is read
            // through Robolectric. Only days of the selected month that have readings are kept.
            shown = (0 until adapter.count).map { adapter.getItem(it) as DateTime to adapter.getView(it, null, grid) }
                .filter { (date, _) -> date.month == month.monthValue && date.day in expected.keys }
                .associate { (date, cell) -> date.day to shadowOf(cell.background).createdFromResId }
            shown == expected
        }
        assertEquals(expected, shown)
    }

    @Test
    fun mostRecentJumpsToTheLatestDayWithData() {
        openUsage()
        app.waitFor { bars().isNotEmpty() }
        val selected = usage.presenter.selectedDate.toLocalDate()
        // The daily toggle then meets a day with no data, which is expected to raise the dialog
        // whose progress button jumps to the latest day.
        readings.remove(selected) // the day shown has no readings yet
        click(R.id.dailyToggle)
        var dialog: AlertDialog? = null
        app.waitFor { dialog = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }; dialog != null }
        dialog!!.findViewById<View>(R.id.progressButton).performClick()
        // floorKey gives the latest day at or before the removed one that still has readings,
        // which is the day the jump should land on.
        val latest = readings.floorKey(selected)
        // Daily bars use x from 1 to 24, and bar n shows value n − 1 of the day.
        val expected = (1..24).associate { it.toFloat() to round3(readings.getValue(latest)[it - 1]).toFloat() }
        app.waitFor { bars() == expected }
        assertEquals(latest, usage.presenter.selectedDate.toLocalDate())
        assertEquals(false, dialog!!.isShowing)
    }

    @Test
    fun meterWithoutReadingsShowsNoData() {
        app.backend.state.readings.remove(esid)
        openUsage()
        // The month's answer has come (an empty list, not null) and the chart is left without data.
        app.waitFor { usage.presenter.getMonthlyUsage() != null }
        assertEquals(emptyList<Any>(), usage.presenter.getMonthlyUsage())
        // Without readings, the chart's data object itself stays null rather than holding empty
        // sets.
        assertNull(chart.data)
    }

    companion object {
        /**
         * The default zone in force before the class runs, saved when the companion loads so
         * restore can put it back.
         */
        private val zone = TimeZone.getDefault()

        /** The app's customers, and the dates its servers send, are in Central time. */
        @JvmStatic
        @BeforeClass
        fun central() = TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))

        /**
         * Puts the saved zone back so later test classes in the same process run under it again.
         */
        @JvmStatic
        @AfterClass
        fun restore() = TimeZone.setDefault(zone)
    }
}
