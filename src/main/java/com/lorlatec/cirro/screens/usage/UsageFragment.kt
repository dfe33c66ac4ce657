/*
 * Drives a usage screen that shows energy usage either as a combined bar and line chart or as a
 * monthly or weekly heat map, for a yearly, monthly, weekly or daily interval. Every click handler
 * writes the chosen chart type, interval, line data type or date into the presenter and then
 * redraws from presenter state. The presenter in turn calls back through the UsageScreen overrides
 * such as setUsageData, displayChart and clearChart. Interval-specific text, axis ranges and data
 * lookups come from intervalPresenterDelegate, which builds a new inner delegate from
 * presenter.selectedIntervalType on every read, so the interval must be set before anything that
 * reads the delegate. The weekly heat map is built by hand as rows of custom cells, and each day
 * column has its own touch listener that enlarges the hour under the finger.
 */
package com.lorlatec.cirro.screens.usage

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.app.AlertDialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import clog.Clog
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointD
import com.jakewharton.rxbinding2.view.RxView
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.Address
import com.melroria.core.models.usage.DailyUsage
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.models.usage.Usage
import com.melroria.core.models.usage.WeeklyUsage
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.screens.usage.ChartType
import com.melroria.core.screens.usage.LineDataType
import com.melroria.core.screens.usage.TimeIntervalType
import com.melroria.core.screens.usage.UsagePresenter
import com.melroria.core.screens.usage.UsageScreen
import com.melroria.core.services.usage.UsageService
import com.melroria.core.utils.AddressUtils
import com.melroria.core.utils.DialogUtils
import com.melroria.core.utils.SystemUtils
import com.melroria.core.utils.SystemUtils.dpToPx
import com.melroria.core.utils.SystemUtils.formatNumber
import com.melroria.core.utils.SystemUtils.ifNaNToZero
import com.melroria.core.utils.SystemUtils.navigateSafe
import com.melroria.core.utils.addIntervalToDate
import com.melroria.core.utils.atStartOfDay
import com.melroria.core.utils.dayOfMonth
import com.melroria.core.utils.format
import com.melroria.core.utils.getWeekRangeFormatted
import com.melroria.core.utils.isBeforeDay
import com.melroria.core.utils.monthInt
import com.melroria.core.utils.numDaysInMonth
import com.melroria.core.utils.toDateOrElse
import com.melroria.core.utils.toLocalDate
import com.melroria.core.utils.withLastDayOfWeek
import com.lorlatec.cirro.R
import com.lorlatec.cirro.custom.CirroButton
import com.lorlatec.cirro.custom.HeatMapDayCell
import com.lorlatec.cirro.custom.HeatMapHeaderCell
import com.lorlatec.cirro.custom.HeatMapHourCell
import com.lorlatec.cirro.custom.HeatMapView
import com.lorlatec.cirro.custom.UsageChartsInfoDialogFragment
import com.lorlatec.cirro.databinding.FragmentUsageBinding
import com.lorlatec.cirro.utils.AppUtils
import com.lorlatec.cirro.utils.viewBindingWithBinder
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import dagger.hilt.android.AndroidEntryPoint
import com.lorlatec.cirro.base.BaseMvpFragment
import io.reactivex.disposables.CompositeDisposable
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

const val NUM_DIGITS_TO_DISPLAY_ESID = 4
const val USAGE_COST_MAX_DIGITS = 5
/**
 * This is used to round usage to 1 decimal place.
 * Example: 0.94444 to 0.9
 * Example: 0.96 to 1.0
 * Example: 0.05 to 0.1
 * */
const val ROUND_VALUE = 1
/**
 * Left edge of the yearly x axis, half a unit left of month index 0, matching the half-unit margin
 * the other intervals keep around their first slot.
 */
const val MIN_YEAR_DATA_VALUE = -.5f
const val AXIS_TEXT_SIZE = 12f
const val CIRRO_USAGE_CUTOFF_YEAR = 2021
/**
 * Parsed with the pattern MM/yyyy into the cutoff date field below, so both must keep the same
 * format.
 */
const val CIRRO_USAGE_CUTOFF_DATE = "04/2021"
const val BUTTON_THROTTLE_SECONDS = 300L // 5 minutes = 300 seconds
/**
 * Fraction of the tallest usage bar given to each grey background bar in setBarChartData; for
 * example, a tallest bar of 40 gives background bars 0.8 high.
 */
const val DEFAULT_BAR_HEIGHT_PERCENT = .02f

// values used for creating the line graph for daily usage
const val GRAPH_OFFSET = 0.5f
const val LINE_GRAPH_WIDTH = 4f
/**
 * The white temperature data set is drawn at this width under the blue line, which is drawn at
 * LINE_GRAPH_WIDTH, so a white band shows on either side of the blue line.
 */
const val LINE_GRAPH_BACKGROUND_WIDTH = 10f

// values for bar graph
const val BAR_GRAPH_BAR_WIDTH = 0.4f

const val GRID_LINE_WIDTH = 1f

/**
 * The fragment is the presenter's UsageScreen, and it reaches every view through the nullable
 * binding, so UI updates that arrive after the view is gone are skipped instead of failing.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
@Suppress("TooManyFunctions", "LargeClass")
class UsageFragment :
    Hilt_UsageFragment<UsageScreen, UsagePresenter>(R.layout.fragment_usage),
    UsageScreen {

    /**
     * Passed directly into UsagePresenter in createPresenter; the fragment makes no calls on it
     * itself.
     */
    @Inject
    lateinit var usageService: UsageService

    /**
     * Collects every throttled click subscription created by throttleButton.
     */
    private val disposables = CompositeDisposable()

    /** Earliest date the usage screen lets the user navigate to */
    private val cirroAppUsageCutoffDate: Date = CIRRO_USAGE_CUTOFF_DATE.toDateOrElse(
        pattern = "MM/yyyy",
        orElse = Date(),
    )

    /**
     * Month calendar fragment for the monthly heat map. onViewCreated replaces it with a new
     * instance, and initHeatMapView attaches that instance and sets its arguments and listener.
     */
    private var calendar = HeatMapView()

    // hour cell currently expanded in the heatmap, used to trigger haptic feedback once per cell
    private var heatmapExpandedCellPosition = -1

    /**
     * Number of ACTION_DOWN events not yet matched by an ACTION_UP or ACTION_CANCEL on the weekly
     * heat map. When it is 2 or more, haptic feedback and the return animation of the navigation
     * controls are skipped.
     */
    private var heatmapTouchPointers = 0

    /**
     * Set from the system short animation time in onViewCreated; it stays 0 before that, so any
     * earlier animation would have zero duration.
     */
    private var shortAnimationDuration: Int = 0
    /**
     * Height of the navigation layout, captured after layout. The controls slide down by this
     * distance when they are hidden during a heat map touch.
     */
    private var navigationControlsHeight = 0

    /**
     * The binding is nullable, and callers here guard it with ?. or an early return.
     */
    private val binding by viewBindingWithBinder(FragmentUsageBinding::bind)
    /**
     * Only chartType is read from these arguments: initChartType uses it to pick the opening
     * chart, and getAnalyticsPage uses it for the first page name.
     */
    val args by navArgs<UsageFragmentArgs>()

    /**
     * Uses the chart type from the navigation argument instead of the presenter's, so the first
     * tracked page follows how the screen was opened.
     */
    override fun getAnalyticsPage(): PageDescriptor? =
        getAnalyticsPageUsage(args.chartType)

    /**
     * Passes this fragment as the presenter's screen, so the presenter's callbacks arrive in the
     * overrides below.
     */
    override fun createPresenter(configuration: PresenterConfiguration): UsagePresenter {
        return UsagePresenter(this, configuration, usageService)
    }

    private fun onBackPress() {
        // Resets the shared drawerOpen flag on BillingDrawerPresenter.paymentForm before
        // navigating to the dashboard.
        BillingDrawerPresenter.paymentForm.drawerOpen = false

        val action = UsageFragmentDirections.usageFragmentToDashboardFragment()
        navigate(action)
    }

    /**
     * Does nothing when the presenter has no selected contract. Otherwise the plans screen
     * receives the contract as a serializable argument along with the isFromUsage flag.
     */
    private fun onViewPlanClick() {
        val contract = presenter.selectedContractForm()
        contract?.let {
            findNavController().navigateSafe(
                R.id.action_usageFragment_to_plansFragment,
                Bundle().apply {
                    putBoolean("isFromUsage", true)
                    putSerializable("contractForm", it)
                }
            )
        }
    }

    private fun goToAddressSelectionFragment() {
        findNavController().navigateSafe(R.id.action_usageFragment_to_accountSelectionFragment)
    }

    private fun onInfoButtonClick() {
        // fragmentManager is null once the fragment is detached, so the info dialog is shown only
        // while a manager exists.
        fragmentManager?.let { fragmentManager ->
            UsageChartsInfoDialogFragment().show(fragmentManager, "UsageChartsInfoDialogFragment")
        }
    }

    /**
     * The order of calls matters. The calendar is recreated before displaySelectedDate and
     * initHeatMapView use it. initChartType picks the chart type and, through the delegate, an
     * interval, and that also starts the data request. The throttled listeners are attached after
     * that, and the navigation height is measured last.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Replaces the instance from field initialisation, or from an earlier view, before
        // initHeatMapView attaches it to the new container.
        calendar = HeatMapView()

        displaySelectedDate()
        // Loads the account's contracts. populateContactAddress later reads getContracts() to
        // decide whether to show the address row.
        presenter.getContracts(accountNumber = accountNumber)

        initHeatMapView()
        // The weekly grid takes its column width from hourDataRows.width / 7. If the row has not
        // been laid out yet, the first render waits for a layout pass instead of building
        // zero-width columns.
        binding?.usageScreenHeatMapWeekly?.hourDataRows?.run {
            if (isLaidOut && !isLayoutRequested) {
                renderHeatMapWeeklyView()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout changes do not
                        // rebuild the grid again.
                        v.removeOnLayoutChangeListener(this)
                        renderHeatMapWeeklyView()
                    }
                })
            }
        }
        initChartType()

        configureUIListeners()

        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        // measure the navigation controls so they can be slid away while touching the heatmap
        binding?.navigationLayout?.root?.run {
            // Uses the same wait-for-layout approach as the grid above, here only to record the
            // height of the navigation controls.
            if (isLaidOut && !isLayoutRequested) {
                navigationControlsHeight = this.height
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        navigationControlsHeight = this@run.height
                    }
                })
            }
        }
    }

    /**
     * Close, view plan, info and address use plain click listeners. Every arrow, data type,
     * interval and chart toggle goes through throttleButton, so repeated taps within 300 ms are
     * dropped.
     */
    private fun configureUIListeners() {
        binding?.run {
            toolbarLayout.closeButton.setOnClickListener {
                onBackPress()
            }

            usageInfoLayout.viewPlanButton.setOnClickListener {
                onViewPlanClick()
            }

            infoButton.setOnClickListener {
                onInfoButtonClick()
            }

            // Inside this block, toolbarLayout resolves to navigationLayout.toolbarLayout, which
            // holds the arrows. The close button above comes from the top-level toolbarLayout.
            navigationLayout.run {
                throttleButton(toolbarLayout.rightArrowActive) { onRightArrowClick() }
                throttleButton(toolbarLayout.leftArrowActive) { onLeftArrowClick() }
                throttleButton(costToggle) { onCostToggleClick() }
                throttleButton(weatherToggle) { onWeatherToggleClick() }
                throttleButton(yearlyToggle) { onYearlyToggleClick() }
                throttleButton(monthlyToggle) { onMonthlyToggleClick() }
                throttleButton(weeklyToggle) { onWeeklyToggleClick() }
                throttleButton(dailyToggle) { onDailyToggleClick() }
                throttleButton(heatmapToggle) { onHeatMapToggleClick() }
                throttleButton(usageChartToggle) { onUsageChartToggleClick() }
            }

            contractAddress.setOnClickListener { goToAddressSelectionFragment() }
        }
    }

    //region TimeIntervalTypePresenterDelegate
    interface TimeIntervalTypePresenterDelegate {
        fun onWeatherToggleClick()
        fun onCostToggleClick()

        fun onUsageChartToggleClick()
        fun onHeatMapToggleClick()

        /**
         * The usage list for the current interval, or an empty list when the presenter has none.
         * setStatsData sums and averages it.
         */
        fun getUsageEntries(): List<Usage>
        fun getDailyAvgTitleText(): String
        fun getDetailsHelperText(): String
        /**
         * Width in pixels applied to the highlight bar by setHighlightWidth.
         */
        fun getHighlightWidth(): Int
        /**
         * Pixels subtracted from the selected bar's x position when the highlight bar is placed.
         */
        fun getHighlightBarTranslationX(): Int
        fun getScreenLabelText(): String
        fun getScreenLabelSubtitleText(): String
        fun getMonthTitleText(): String
        fun getMonthYearUsageTitleText(): String
        /**
         * Sets the axis minimum, maximum and label formatter, after the fragment's initXAxis has
         * applied the shared styling.
         */
        fun initXAxis(axis: XAxis)
        /**
         * Maps a chart index to its usage item, or returns null. Depending on the delegate, the
         * key is month number, day of month or hour.
         */
        fun getDataPoint(index: Int): Usage?
        fun getNumEntries(): Int
        /**
         * Converts a bar's x value into the index that getDataPoint expects, clamped to the
         * delegate's range.
         */
        fun constrainIndex(index: Int): Int
        /**
         * Text for the date label shown over the x axis at the selected bar.
         */
        fun customHighlightMonthDateStringText(index: Int): String
        fun onTooltipClick()
    }

    /**
     * The address row is shown only when there is more than one contract; with one or none it is
     * hidden.
     */
    override fun populateContactAddress(serviceAddress: Address) {
        val binding = binding ?: return

        if (presenter.getContracts().size > 1) {
            binding.contractAddress.isVisible = true
            binding.contractAddressText.text = AddressUtils.toSingleLineShort(serviceAddress)
        } else {
            binding.contractAddress.isGone = true
        }
    }

    /**
     * Entry point for new chart data from the presenter, and a no-op without a view. It refreshes
     * the stats card and the period title, rebuilds the combined bar and line data, derives both
     * y-axis ranges from the y values, and animates. For a monthly or weekly interval it also
     * redraws the matching heat map with the presenter's data.
     */
    override fun setUsageData(lineEntryList: List<Entry>?, barEntryList: List<BarEntry>?) {
        if (view == null) return

        // Only the y values matter for the axis ranges, and a null list counts as empty.
        val lineData = lineEntryList?.map { it.y } ?: emptyList()
        val barData = barEntryList?.map { it.y } ?: emptyList()

        setStatsData()
        displaySelectedDate()

        binding?.usageScreenChart?.usageChart?.let { usageChart ->
            val combinedData = CombinedData()
            // setBarChartData returns the usage bar set, not the grey background set, so the
            // selection listener works only with real usage bars.
            setChartListener(setBarChartData(combinedData, barEntryList ?: emptyList()))
            setLineChartData(combinedData, lineEntryList ?: emptyList())
            usageChart.data = combinedData
        }

        // An empty list makes both ends 0.5; for example, an empty bar list gives a left axis from
        // 0 up to 0.55 before rounding up.
        initUsageChartView(
            lineDataMin = lineData.minOrNull() ?: 0.5f,
            lineDataMax = lineData.maxOrNull() ?: 0.5f,
            barDataMin = barData.minOrNull() ?: 0.5f,
            barDataMax = barData.maxOrNull() ?: 0.5f
        )
        runChartAnimation()

        // The heat maps exist only for monthly and weekly intervals, so the other intervals skip
        // this step.
        if (presenter.selectedIntervalType == TimeIntervalType.MONTHLY) {
            updateHeatMap(presenter.getMonthlyUsage())
        } else if (presenter.selectedIntervalType == TimeIntervalType.WEEKLY) {
            updateHeatMapWeekly(presenter.getWeeklyUsage())
        }
    }

    /**
     * Yearly interval: bar x values are month slots starting at 0, labelled by
     * YearlyValueFormatter, and constrainIndex shifts them by one so getDataPoint can compare them
     * with monthInt in the range 1 to 12.
     */
    inner class YearlyPresenter : TimeIntervalTypePresenterDelegate {
        override fun onWeatherToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onCostToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onUsageChartToggleClick() {
            onYearlyToggleClick()
        }

        /**
         * Heat maps have no yearly form, so switching to the heat map moves to the monthly
         * interval.
         */
        override fun onHeatMapToggleClick() {
            onMonthlyToggleClick()
        }

        override fun getUsageEntries(): List<Usage> {
            return presenter.getYearlyUsage().orEmpty()
        }

        override fun getDailyAvgTitleText(): String {
            return getString(R.string.monthly_avg_label)
        }

        override fun getDetailsHelperText(): String {
            return getString(R.string.usage_details_helper_month)
        }

        override fun getHighlightWidth(): Int {
            return resources.getDimension(R.dimen.usage_chart_yearly_highlight_width).toInt()
        }

        override fun getHighlightBarTranslationX(): Int {
            // Moves the highlight bar left by a quarter of its own width; for example, a 40 px bar
            // is placed 10 px left of the bar's x pixel.
            return (binding?.usageScreenChart?.highlightBar?.run { width / 4 } ?: 0)
        }

        override fun getScreenLabelText(): String {
            return getString(R.string.usage_title)
        }

        override fun getScreenLabelSubtitleText(): String {
            return getString(R.string.yearly_usage_screen_title)
        }

        override fun getMonthTitleText(): String {
            return presenter.selectedDate.format("yyyy")
        }

        override fun getMonthYearUsageTitleText(): String {
            // Shows YTD when the selected year equals the current year, and the four-digit year
            // otherwise.
            return if (presenter.selectedDate.format("yyyy") == Date().format("yyyy")) {
                getString(R.string.month_year_usage, "YTD")
            } else {
                getString(R.string.month_year_usage, presenter.selectedDate.format("yyyy"))
            }
        }

        override fun initXAxis(axis: XAxis) {
            // With getNumEntries at 11, the axis runs from -0.5 to 11.5, so each of the twelve
            // slots from 0 to 11 has half a unit on either side.
            axis.axisMinimum = MIN_YEAR_DATA_VALUE
            axis.axisMaximum = getNumEntries() + 0.5f
            axis.valueFormatter = YearlyValueFormatter()
        }

        override fun getDataPoint(index: Int): Usage? {
            return presenter.getYearlyUsage()?.find {
                it.date.monthInt() == index
            }
        }

        override fun getNumEntries(): Int {
            // This is the last month slot, not a count: it gives an axis maximum of 11.5, and
            // setBarChartData draws background bars at 0 through 11.
            return 11
        }

        override fun constrainIndex(index: Int): Int {
            // For example, bar x 3 becomes index 4, and results are clamped to 1..12.
            return (index + 1).coerceIn(1, 12)
        }

        override fun customHighlightMonthDateStringText(index: Int): String {
            // Uses the selected date's month rather than the index, because the bar listener has
            // already set the selected date from the tapped data point.
            return presenter.selectedDate.format("MMM")
        }

        override fun onTooltipClick() {}
    }

    /**
     * Monthly interval: bar x values are days of the month, looked up directly against dayOfMonth
     * and labelled as plain integers.
     */
    inner class MonthlyPresenter : TimeIntervalTypePresenterDelegate {
        override fun onWeatherToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onCostToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onUsageChartToggleClick() {
            // Both chart types have a monthly form, so either toggle keeps the monthly interval
            // and only the chart type changes.
            onMonthlyToggleClick()
        }

        override fun onHeatMapToggleClick() {
            onMonthlyToggleClick()
        }

        override fun getUsageEntries(): List<Usage> {
            return presenter.getMonthlyUsage().orEmpty()
        }

        override fun getDailyAvgTitleText(): String {
            return getString(R.string.daily_avg_label)
        }

        override fun getDetailsHelperText(): String {
            return getString(R.string.usage_details_helper_day)
        }

        override fun getHighlightWidth(): Int {
            return resources.getDimension(R.dimen.usage_chart_highlight_width).toInt()
        }

        override fun getHighlightBarTranslationX(): Int {
            return 0
        }

        override fun getScreenLabelText(): String {
            return getString(R.string.usage_title)
        }

        override fun getScreenLabelSubtitleText(): String {
            // The subtitle depends on the chart type as well as the interval.
            if (presenter.selectedChartType == ChartType.HEAT_MAP) {
                return getString(R.string.heat_map_monthly)
            }

            return getString(R.string.monthly_usage_screen_title)
        }

        override fun getMonthTitleText(): String {
            return presenter.selectedDate.format("MMM yyyy")
        }

        override fun getMonthYearUsageTitleText(): String {
            // DateFormatSymbols().months is zero-based while MM is one-based, so the month number
            // is reduced by one; for example, 03 picks index 2.
            val month = DateFormatSymbols().months[
                presenter.selectedDate.format("MM").toInt() - 1
            ]
            return getString(R.string.month_year_usage, month.uppercase())
        }

        override fun initXAxis(axis: XAxis) {
            // Covers days 1 to N with half a unit on either side; for example, a 30-day month
            // spans 0.5 to 30.5.
            axis.axisMinimum = 0.5f
            axis.axisMaximum = getNumEntries() + 0.5f
            axis.valueFormatter = DefaultValueFormatter()
        }

        override fun getDataPoint(index: Int): Usage? {
            return presenter.getMonthlyUsage()?.find {
                it.date.dayOfMonth() == index
            }
        }

        override fun getNumEntries(): Int {
            return presenter.selectedDate.numDaysInMonth()
        }

        override fun constrainIndex(index: Int): Int {
            // Clamped to 1..31 whatever the month length; getDataPoint returns null for a day that
            // has no usage item.
            return index.coerceIn(1, 31)
        }

        override fun customHighlightMonthDateStringText(index: Int): String {
            // Formats as the month abbreviation, the index and a trailing space; for example,
            // index 5 in the selected month gives the abbreviation followed by 5.
            return "${presenter.selectedDate.format("MMM")} $index "
        }

        override fun onTooltipClick() {}
    }

    /**
     * Weekly interval: seven slots on the axis, while getDataPoint compares the index with each
     * weekly item's day of month.
     */
    inner class WeeklyPresenter : TimeIntervalTypePresenterDelegate {
        override fun onWeatherToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onCostToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onUsageChartToggleClick() {
            // In chart mode the weekly toggle is always hidden, so selecting the usage chart from
            // the weekly interval moves to the daily interval.
            onDailyToggleClick()
        }

        override fun onHeatMapToggleClick() {
            onWeeklyToggleClick()
        }

        override fun getUsageEntries(): List<Usage> {
            return presenter.getWeeklyUsage().orEmpty()
        }

        override fun getDailyAvgTitleText(): String {
            return getString(R.string.daily_avg_label)
        }

        override fun getDetailsHelperText(): String {
            return getString(R.string.usage_details_helper_day)
        }

        override fun getHighlightWidth(): Int {
            return resources.getDimension(R.dimen.usage_chart_highlight_width).toInt()
        }

        override fun getHighlightBarTranslationX(): Int {
            return 0
        }

        override fun getScreenLabelText(): String {
            return getString(R.string.usage_title)
        }

        override fun getScreenLabelSubtitleText(): String {
            if (presenter.selectedChartType == ChartType.HEAT_MAP) {
                return getString(R.string.heat_map_weekly)
            }
            return getString(R.string.weekly_usage_screen_title)
        }

        override fun getMonthTitleText(): String {
            // The title is the week range around the selected date instead of a single day.
            return presenter.selectedDate.getWeekRangeFormatted()
        }

        override fun getMonthYearUsageTitleText(): String {
            return getString(R.string.month_year_usage, presenter.selectedDate.getWeekRangeFormatted().uppercase())
        }

        override fun initXAxis(axis: XAxis) {
            axis.axisMinimum = 0.5f
            axis.axisMaximum = getNumEntries() + 0.5f
            axis.valueFormatter = DefaultValueFormatter()
        }

        override fun getDataPoint(index: Int): Usage? {
            return presenter.getWeeklyUsage()?.find {
                it.date.dayOfMonth() == index
            }
        }

        override fun getNumEntries(): Int {
            // Seven slots, which gives an axis from 0.5 to 7.5 and background bars at 0 through 7.
            return 7
        }

        override fun constrainIndex(index: Int): Int {
            return index.coerceIn(1, 31)
        }

        override fun customHighlightMonthDateStringText(index: Int): String {
            return "${presenter.selectedDate.format("MMM")} $index "
        }

        override fun onTooltipClick() {}
    }

    /**
     * Daily interval: 24 hourly slots labelled by DailyValueFormatter. onDailyToggleClick allows
     * cost as the only line data type.
     */
    inner class DailyPresenter : TimeIntervalTypePresenterDelegate {
        override fun onWeatherToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onCostToggleClick() {
            trackAnalyticsPage(getAnalyticsPageUsage())
        }

        override fun onUsageChartToggleClick() {
            // Selecting the usage chart while on the daily interval moves to the monthly interval.
            onMonthlyToggleClick()
        }

        override fun onHeatMapToggleClick() {
            // Heat maps exist only for monthly and weekly, so the heat map toggle moves the daily
            // interval to weekly.
            onWeeklyToggleClick()
        }

        override fun getUsageEntries(): List<Usage> {
            return presenter.getDailyUsage().orEmpty()
        }

        override fun getDailyAvgTitleText(): String {
            return getString(R.string.hourly_avg_label)
        }

        override fun getDetailsHelperText(): String {
            return getString(R.string.usage_details_helper_hour)
        }

        override fun getHighlightWidth(): Int {
            return resources.getDimension(R.dimen.usage_chart_highlight_width).toInt()
        }

        override fun getHighlightBarTranslationX(): Int {
            return 0
        }

        override fun getScreenLabelText(): String {
            return getString(R.string.usage_title)
        }

        override fun getScreenLabelSubtitleText(): String {
            return getString(R.string.daily_usage_screen_title)
        }

        override fun getMonthTitleText(): String {
            return presenter.selectedDate.format("MMM dd")
        }

        override fun getMonthYearUsageTitleText(): String {
            return getString(R.string.month_year_usage, presenter.selectedDate.format("MMM dd").uppercase())
        }

        override fun initXAxis(axis: XAxis) {
            axis.axisMinimum = 0.5f
            axis.axisMaximum = getNumEntries() + 0.5f
            axis.valueFormatter = DailyValueFormatter(presenter.selectedDate)
        }

        override fun getDataPoint(index: Int): Usage? {
            // constrainIndex has already clamped the index to 1..24 before this match against
            // hour.
            return presenter.getDailyUsage()?.find {
                it.hour == index
            }
        }

        override fun getNumEntries(): Int {
            return 24
        }

        override fun constrainIndex(index: Int): Int {
            return index.coerceIn(1, 24)
        }

        override fun customHighlightMonthDateStringText(index: Int): String {
            return Date(presenter.selectedDate.time).run {
                // Sets the hour on a copy of the selected date, so the presenter's date is
                // unchanged; for example, index 14 formats as 2PM with the ha pattern.
                hours = index
                format("ha")
            }
        }

        override fun onTooltipClick() {}
    }
    //endregion

    private fun initChartType() {
        // Opens the chart type from the navigation arguments. Each branch then picks an interval
        // through the current delegate, which also starts the data request.
        when (args.chartType) {
            ChartType.USAGE_CHART -> onUsageChartToggleClick()
            ChartType.HEAT_MAP -> onHeatMapToggleClick()
        }
    }

    /**
     * Sets the chart type first, so refreshHeatMap, the helper text and the delegate's interval
     * switch all see HEAT_MAP. The delegate then selects monthly or weekly, and that path redraws
     * through displayChart.
     */
    private fun onHeatMapToggleClick() {
        presenter.setSelectedChartType(chartType = ChartType.HEAT_MAP)

        // Clears the visible heat map with null data until the request started by the interval
        // switch returns.
        refreshHeatMap()
        resetHighlightToggle()
        // resetHighlightToggle turns the helper text on, so it is turned off again here because
        // the heat map has no chart helper.
        enableChartHelperText(false)
        intervalPresenterDelegate.onHeatMapToggleClick()
    }

    /**
     * Sets the chart type to USAGE_CHART, shows the helper text and the chart, and then lets the
     * delegate pick an interval that has a chart form.
     */
    private fun onUsageChartToggleClick() {
        presenter.setSelectedChartType(chartType = ChartType.USAGE_CHART)

        resetHighlightToggle()
        enableChartHelperText(true)
        displayChart()
        intervalPresenterDelegate.onUsageChartToggleClick()
    }

    /**
     * Selects the yearly interval. The weather and cost toggles mirror presenter.selectedDataType.
     * In chart mode the weekly toggle is hidden; in heat map mode daily is hidden and monthly is
     * disabled. toggleIntervalType also starts the data request, and then the title, highlight,
     * chart and highlight width are refreshed.
     */
    private fun onYearlyToggleClick() {
        // With COST selected, weather is shown enabled and cost selected; with TEMP it is the
        // reverse.
        val weatherButtonStatus = if (presenter.selectedDataType == LineDataType.COST) {
            ButtonStatus.VISIBLE_ENABLED
        } else {
            ButtonStatus.VISIBLE_SELECTED
        }

        val costButtonStatus = if (presenter.selectedDataType == LineDataType.COST) {
            ButtonStatus.VISIBLE_SELECTED
        } else {
            ButtonStatus.VISIBLE_ENABLED
        }

        binding?.navigationLayout?.let {
            toggleIntervalType(
                typeToSelect = TimeIntervalType.YEARLY,
                buttons = if (presenter.selectedChartType == ChartType.USAGE_CHART) {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_SELECTED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weeklyToggle to ButtonStatus.HIDDEN,
                        it.dailyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weatherToggle to weatherButtonStatus,
                        it.costToggle to costButtonStatus,
                    )
                } else {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_SELECTED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_DISABLED,
                        it.weeklyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.dailyToggle to ButtonStatus.HIDDEN,
                        it.weatherToggle to weatherButtonStatus,
                        it.costToggle to costButtonStatus,
                    )
                }
            )
        }

        // These calls read intervalPresenterDelegate, which now resolves to the yearly delegate
        // because toggleIntervalType has already set the interval.
        displaySelectedDate()
        resetHighlightToggle()
        displayChart()
        // The highlight width differs between yearly and the other intervals, so it is applied
        // again on every interval change.
        setHighlightWidth()

        trackAnalyticsPage(getAnalyticsPageUsage())
    }

    /**
     * Selects the monthly interval in the same way as onYearlyToggleClick. In heat map mode yearly
     * is disabled and weekly is enabled, which lets the user move between the two heat map
     * intervals.
     */
    private fun onMonthlyToggleClick() {
        val weatherButtonStatus = if (presenter.selectedDataType == LineDataType.COST) {
            ButtonStatus.VISIBLE_ENABLED
        } else {
            ButtonStatus.VISIBLE_SELECTED
        }

        val costButtonStatus = if (presenter.selectedDataType == LineDataType.COST) {
            ButtonStatus.VISIBLE_SELECTED
        } else {
            ButtonStatus.VISIBLE_ENABLED
        }

        binding?.navigationLayout?.let {
            toggleIntervalType(
                typeToSelect = TimeIntervalType.MONTHLY,
                buttons = if (presenter.selectedChartType == ChartType.USAGE_CHART) {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_SELECTED,
                        it.weeklyToggle to ButtonStatus.HIDDEN,
                        it.dailyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weatherToggle to weatherButtonStatus,
                        it.costToggle to costButtonStatus,
                    )
                } else {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_DISABLED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_SELECTED,
                        it.weeklyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.dailyToggle to ButtonStatus.HIDDEN,
                        it.weatherToggle to weatherButtonStatus,
                        it.costToggle to costButtonStatus,
                    )
                }
            )
        }

        displaySelectedDate()
        resetHighlightToggle()
        displayChart()
        setHighlightWidth()

        trackAnalyticsPage(getAnalyticsPageUsage())
    }

    /**
     * Selects the weekly interval in the same way as the other interval handlers. In chart mode
     * the weekly toggle itself is hidden while yearly, monthly and daily are enabled.
     */
    private fun onWeeklyToggleClick() {
        val weatherButtonStatus = if (presenter.selectedDataType == LineDataType.COST) {
            ButtonStatus.VISIBLE_ENABLED
        } else {
            ButtonStatus.VISIBLE_SELECTED
        }

        val costButtonStatus = if (presenter.selectedDataType == LineDataType.COST) {
            ButtonStatus.VISIBLE_SELECTED
        } else {
            ButtonStatus.VISIBLE_ENABLED
        }

        binding?.navigationLayout?.let {
            toggleIntervalType(
                typeToSelect = TimeIntervalType.WEEKLY,
                buttons = if (presenter.selectedChartType == ChartType.USAGE_CHART) {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weeklyToggle to ButtonStatus.HIDDEN,
                        it.dailyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weatherToggle to weatherButtonStatus,
                        it.costToggle to costButtonStatus,
                    )
                } else {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_DISABLED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weeklyToggle to ButtonStatus.VISIBLE_SELECTED,
                        it.dailyToggle to ButtonStatus.HIDDEN,
                        it.weatherToggle to weatherButtonStatus,
                        it.costToggle to costButtonStatus,
                    )
                }
            )
        }

        displaySelectedDate()
        resetHighlightToggle()
        displayChart()
        setHighlightWidth()

        trackAnalyticsPage(getAnalyticsPageUsage())
    }

    /**
     * Selects the daily interval. In both maps the weather toggle is disabled and cost is
     * selected, because the daily view offers only cost data.
     */
    private fun onDailyToggleClick() {
        binding?.navigationLayout?.let {
            toggleIntervalType(
                typeToSelect = TimeIntervalType.DAILY,
                buttons = if (presenter.selectedChartType == ChartType.USAGE_CHART) {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weeklyToggle to ButtonStatus.HIDDEN,
                        it.dailyToggle to ButtonStatus.VISIBLE_SELECTED,
                        it.weatherToggle to ButtonStatus.VISIBLE_DISABLED,
                        it.costToggle to ButtonStatus.VISIBLE_SELECTED,
                    )
                } else {
                    mapOf(
                        it.yearlyToggle to ButtonStatus.VISIBLE_DISABLED,
                        it.monthlyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.weeklyToggle to ButtonStatus.VISIBLE_ENABLED,
                        it.dailyToggle to ButtonStatus.HIDDEN,
                        it.weatherToggle to ButtonStatus.VISIBLE_DISABLED,
                        it.costToggle to ButtonStatus.VISIBLE_SELECTED,
                    )
                }
            )
        }
        // Runs after toggleIntervalType, so the switch to cost, the heat map check and the
        // delegate call all see the daily interval. It has no effect when cost is already
        // selected.
        onCostToggleClick()
        displaySelectedDate()
        resetHighlightToggle()
        displayChart()
        setHighlightWidth()

        trackAnalyticsPage(getAnalyticsPageUsage())
    }

    /** switches the line data to temperature and updates the left axis label on the usage chart */
    private fun onWeatherToggleClick() {
        val binding = binding ?: return

        // The left axis label exists only on the usage chart; in heat map mode only the data type
        // and heat maps change.
        if (presenter.selectedChartType == ChartType.USAGE_CHART) {
            binding.usageScreenChart.leftAxisLabel.text = getString(R.string.temp_data_set_label)
        }

        // toggleLineDataType does nothing when TEMP is already selected, so repeated taps request
        // no new data.
        toggleLineDataType(
            typeToSelect = LineDataType.TEMP,
            viewToSelect = binding.navigationLayout.weatherToggle,
            viewToDeselect = binding.navigationLayout.costToggle
        )
        resetHighlightToggle()

        // Redraws the heat map right away with the data the presenter currently holds, so it takes
        // the new data type without waiting for the request.
        if (presenter.selectedIntervalType == TimeIntervalType.MONTHLY) {
            updateHeatMap(presenter.getMonthlyUsage())
        } else if (presenter.selectedIntervalType == TimeIntervalType.WEEKLY) {
            updateHeatMapWeekly(presenter.getWeeklyUsage())
        }

        displayChart()
        intervalPresenterDelegate.onWeatherToggleClick()
    }

    /** switches the line data to cost and updates the left axis label on the usage chart */
    private fun onCostToggleClick() {
        val binding = binding ?: return

        // Same as the weather handler, but sets the cost label and selects COST.
        if (presenter.selectedChartType == ChartType.USAGE_CHART) {
            binding.usageScreenChart.leftAxisLabel.text = getString(R.string.cost_data_set_label)
        }

        toggleLineDataType(
            typeToSelect = LineDataType.COST,
            viewToSelect = binding.navigationLayout.costToggle,
            viewToDeselect = binding.navigationLayout.weatherToggle
        )
        resetHighlightToggle()

        if (presenter.selectedIntervalType == TimeIntervalType.MONTHLY) {
            updateHeatMap(presenter.getMonthlyUsage())
        } else if (presenter.selectedIntervalType == TimeIntervalType.WEEKLY) {
            updateHeatMapWeekly(presenter.getWeeklyUsage())
        }

        displayChart()
        intervalPresenterDelegate.onCostToggleClick()
    }

    /**
     * Computes the previous period first and refuses to move when it falls before the limit. In
     * yearly mode the limit is a year below the cutoff year constant; in other modes it is a day
     * before the cutoff date field. When refused, only the cutoff dialog opens and nothing else
     * changes.
     */
    private fun onLeftArrowClick() {
        val timeTraveledInterval = addIntervalToDate(
            date = presenter.selectedDate,
            timeIntervalType = presenter.selectedIntervalType,
            backward = true
        )

        // if user is in yearly mode && before 2021, or
        // if user in any other mode before cutoff date, then launch alert
        val yearlyModeEnabled = presenter.selectedIntervalType == TimeIntervalType.YEARLY
        // For example, in yearly mode with the year after the cutoff year selected, going back
        // reaches exactly the cutoff year, which is allowed; the next tap is refused.
        val timePassedYearlyModeCutoffDate = timeTraveledInterval.toLocalDate().year < CIRRO_USAGE_CUTOFF_YEAR
        val timePassedAllModeCutoffDate =
            (presenter.selectedIntervalType != TimeIntervalType.YEARLY).let {
                it && timeTraveledInterval.isBeforeDay(cirroAppUsageCutoffDate)
            }

        if ((yearlyModeEnabled && timePassedYearlyModeCutoffDate) || timePassedAllModeCutoffDate) {
            val action = UsageFragmentDirections.actionUsageFragmentToDialogUsageChartsCutoff()
            navigate(action)
            return
        }

        // changeSelectedDate recomputes the same step, clamps the result to the present and to the
        // cutoff date, and requests new data.
        changeSelectedDate(backward = true)
        displaySelectedDate()
        // Steps the month calendar by clicking its own arrow, which is not displayed, keeping the
        // calendar on the same month as the selected date. The call is skipped when the arrow is
        // null.
        calendar.getLeftArrowButton()?.callOnClick()
        refreshHeatMap()
        resetHighlightToggle()
        displayChart()
    }

    private fun onRightArrowClick() {
        // There is no forward check here: changeSelectedDate resets a future date to the present,
        // and displaySelectedDate swaps in the inactive right arrow once the current period is
        // reached.
        changeSelectedDate(backward = false)
        displaySelectedDate()
        calendar.getRightArrowButton()?.callOnClick()
        refreshHeatMap()
        resetHighlightToggle()
        displayChart()
    }

    private fun setHighlightWidth() {
        binding?.let { binding ->
            val layoutParams = binding.usageScreenChart.highlightBar.layoutParams
            layoutParams?.width = intervalPresenterDelegate.getHighlightWidth()
            // The layout params are assigned back so the view lays itself out again with the new
            // width.
            binding.usageScreenChart.highlightBar.layoutParams = layoutParams
        }
    }

    /**
     * Colours the top toolbar, attaches the calendar fragment to the monthly heat map container,
     * and configures it to start weeks on Sunday, skip the six-week grid, and show no swipe or
     * arrows, because the screen's own arrows drive it.
     */
    private fun initHeatMapView() {
        context?.let {
            binding?.toolbarLayout?.root?.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            binding?.toolbarLayout?.screenLabel?.setTextColor(
                ContextCompat.getColor(it, R.color.darkBlueMedium)
            )
        }

        val args = Bundle().apply {
            putInt("startDayOfWeek", CaldroidFragment.SUNDAY)
            putBoolean("sixWeeksInCalendar", false)
            putBoolean("enableSwipe", false)
            putBoolean("showNavigationArrows", false)
        }

        binding?.usageScreenHeatMap?.calendarContainer?.let { container ->
            try {
                activity?.run {
                    childFragmentManager.run {
                        // The calendar is attached through this fragment's child fragment manager.
                        // Any failure to attach is only logged.
                        beginTransaction()?.replace(container.id, calendar)?.commit()
                    }
                }
            } catch (exception: Exception) {
                Clog.e(exception)
            }
        }

        calendar.arguments = args
        calendar.setCaldroidListener(object : CaldroidListener() {
            // Tapping a date makes it the selected date and opens the weekly heat map of that
            // week.
            override fun onSelectDate(date: Date?, view: View) {
                if (date != null) {
                    presenter.setSelectedDate(date)
                    onWeeklyToggleClick()
                }
            }
        })
    }

    /**
     * Passing null clears the usage data from the visible heat map while data for the new state is
     * requested.
     */
    private fun refreshHeatMap() {
        if (presenter.selectedIntervalType == TimeIntervalType.MONTHLY) {
            updateHeatMap(null)
        } else if (presenter.selectedIntervalType == TimeIntervalType.WEEKLY) {
            updateHeatMapWeekly(null)
        }
    }

    /**
     * Updates the monthly legend text and average usage, then passes the usage list and current
     * data type to the calendar through extraData and redraws it.
     */
    private fun updateHeatMap(monthlyUsage: List<MonthlyUsage>?) {
        binding?.usageScreenHeatMap?.let {
            it.heatMapMonthlyLegend.heatMapLegendText.text =
                getString(R.string.heat_map_legend_text)

            // A null list stays null here, and convertUsageDataForHeatMap receives the nullable
            // list as it is.
            val rawMonthlyUsageData = monthlyUsage?.map(MonthlyUsage::usage)
            val usageDataForHeatMap = AppUtils.convertUsageDataForHeatMap(rawMonthlyUsageData)
            val usageAverage = AppUtils.calculateUsageAverage(usageDataForHeatMap)

            it.heatMapMonthlyLegend.heatMapLegendUsage.text =
                getString(
                    R.string.heat_map_legend_avg_usage,
                    usageAverage.toString().formatNumber(decimalPlaces = 0)
                )
        }

        // When extraData is null, the calendar redraws without the new data or data type.
        calendar.extraData?.run {
            put("monthlyUsageData", monthlyUsage)
            put("dataType", presenter.selectedDataType)
        }

        calendar.apply {
            refreshView()
            // moveToDate is called only once the calendar fragment has a view, that is, after the
            // transaction in initHeatMapView has created it.
            if (view != null) {
                moveToDate(presenter.selectedDate)
            }
        }
    }

    /**
     * Sets the weekly legend text and average, then rebuilds the grid. renderHeatMapWeeklyView
     * reads presenter.getWeeklyUsage() itself, so the weeklyUsage argument only affects the legend
     * average.
     */
    private fun updateHeatMapWeekly(weeklyUsage: List<WeeklyUsage>?) {
        binding?.usageScreenHeatMapWeekly
            ?.heatMapWeeklyLegend
            ?.heatMapLegendText
            ?.text = getString(R.string.heat_map_weekly_legend_text)

        val rawWeeklyUsageData = weeklyUsage?.map(WeeklyUsage::usage)
        val usageDataForHeatMap = AppUtils.convertUsageDataForHeatMap(rawWeeklyUsageData)
        val usageAverage = AppUtils.calculateUsageAverage(usageDataForHeatMap)

        binding?.usageScreenHeatMapWeekly
            ?.heatMapWeeklyLegend
            ?.heatMapLegendUsage
            ?.text = getString(
            R.string.heat_map_legend_avg_usage,
            usageAverage.toString().formatNumber(decimalPlaces = 0)
        )

        renderHeatMapWeeklyView()
    }

    /**
     * Replaces the chart's selection listener on every data update. A tap finds the usage bar at
     * the touched x, converts its x into a delegate index, makes that item's date the selected
     * date, and places the axis label, tooltip and highlight bar at the bar's pixel position.
     */
    private fun setChartListener(barDataSet: BarDataSet) {
        binding?.apply {
            usageScreenChart.usageChart.setOnChartValueSelectedListener(object :
                OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                    intervalPresenterDelegate.onTooltipClick()
                    entry?.let {
                        // The touched entry may come from the line data or the background bars, so
                        // the usage bar is looked up by x in the usage data set.
                        val selectedBarEntry: BarEntry? = barDataSet.getEntryForXValue(
                            entry.x,
                            entry.y
                        )
                        selectedBarEntry?.let { barEntry ->
                            val selectedBarIndex = intervalPresenterDelegate.constrainIndex(barEntry.x.toInt())
                            val dataPoint = intervalPresenterDelegate.getDataPoint(selectedBarIndex)
                            (dataPoint)?.let {
                                (dataPoint.date as Date?)?.let {
                                    // The date is set before the label text is built, because the
                                    // yearly and monthly labels read presenter.selectedDate.
                                    presenter.setSelectedDate(it)
                                }
                            }
                            changeBarChartColor(barDataSet, R.color.orange)
                            usageScreenChart.usageChart?.let {
                                // Pixel position of the bar top, converted with the left-axis
                                // transformer that the usage bars are plotted against.
                                val adjustedHighlightPoint: MPPointD =
                                    getHighlightPoint(
                                        chart = it,
                                        x = barEntry.x,
                                        y = barEntry.y
                                    )
                                // Pixel position at the same x with y 0, the bar's base; the
                                // difference between the two y values becomes the highlight
                                // height.
                                val highlightPointBasis: MPPointD =
                                    getHighlightPoint(
                                        chart = it,
                                        x = barEntry.x,
                                        y = 0f
                                    )
                                setTooltipXAxisLegendLabel(
                                    highlightPoint = adjustedHighlightPoint,
                                    enable = true,
                                    index = selectedBarIndex
                                )
                                displayTooltip(
                                    highlightPoint = adjustedHighlightPoint,
                                    enable = true,
                                    index = selectedBarIndex
                                )
                                highlightSelectedChartBar(
                                    highlightPoint = adjustedHighlightPoint,
                                    highlightPointBasis = highlightPointBasis,
                                    enable = true
                                )
                            }

                            // Hides the helper text while a tooltip is showing.
                            enableChartHelperText(false)
                        }
                    }
                }

                // Tapping empty space hides the tooltip, label and highlight and brings back the
                // helper text.
                override fun onNothingSelected() {
                    changeBarChartColor(barDataSet, R.color.orange)
                    resetHighlightToggle()
                }
            })
        }
    }

    /**
     * Fills the stats card from the delegate's entries: the usage field shows the sum of usage
     * with no decimals, and the cost field shows the mean cost with two decimals. For example,
     * costs 1.5, 2.5 and 3.0 average to 2.333 and show as 2.33. An empty list averages to NaN,
     * which goes through ifNaNToZero before formatting.
     */
    private fun setStatsData() {
        binding?.usageInfoLayout?.run {
            averageUsageAmount.text = intervalPresenterDelegate
                .getUsageEntries()
                .map { it.usage }
                .sum()
                .toString()
                .formatNumber(decimalPlaces = 0)

            dailyAverageAmount.text = getString(
                R.string.cost_with_amount,
                intervalPresenterDelegate
                    .getUsageEntries()
                    .map { it.cost }
                    .average()
                    .ifNaNToZero()
                    .toString()
                    .formatNumber(decimalPlaces = 2)
            )

            dailyAvgTitle.text = intervalPresenterDelegate.getDailyAvgTitleText()

            monthYearUsageTitle.text =
                intervalPresenterDelegate.getMonthYearUsageTitleText()
        }
    }

    /**
     * sets up usage chart axes and gridlines
     *
     * @param lineDataMin y axis min (cost/temp)
     * @param lineDataMax y axis max (cost/temp)
     * @param barDataMin y axis min (usage)
     * @param barDataMax y axis max (usage)
     */
    private fun initUsageChartView(
        lineDataMin: Float,
        lineDataMax: Float,
        barDataMin: Float,
        barDataMax: Float
    ) {
        // Turns off all zoom and scaling while keeping drag and tap highlighting, so tapping or
        // dragging across the bars fires the selection listener.
        val usageChart = binding?.usageScreenChart?.usageChart ?: return

        usageChart.setDoubleTapToZoomEnabled(false)
        usageChart.setPinchZoom(false)
        usageChart.setScaleEnabled(false)
        usageChart.setScaleXEnabled(false)
        usageChart.setScaleYEnabled(false)
        usageChart.setDoubleTapToZoomEnabled(false)

        usageChart.isDragEnabled = true
        usageChart.isHighlightPerDragEnabled = true
        usageChart.isHighlightPerTapEnabled = true

        initXAxis(usageChart.xAxis)

        // The right axis carries the cost or temperature line, with both bounds scaled and no
        // visible grid. The left axis carries usage, starting at 0 with grid lines.
        initYAxis(usageChart.axisRight, R.color.blue, lineDataMin, lineDataMax, true)
        initYAxis(usageChart.axisLeft, R.color.orange, barDataMin, barDataMax, false)

        usageChart.legend.isEnabled = false
        usageChart.description.text = ""
    }

    private fun changeBarChartColor(dataSet: BarDataSet?, @ColorRes colorInt: Int) {
        context?.let { dataSet?.color = ContextCompat.getColor(it, colorInt) }
    }

    /**
     * Converts chart values to screen pixels with the left-axis transformer, so y is read in usage
     * units.
     */
    private fun getHighlightPoint(chart: CombinedChart, x: Float, y: Float): MPPointD {
        return chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(x, y)
    }

    /**
     * Places the vertical month line and its date label at the highlight x. It adds half the
     * line's width to highlightPoint.x in place, so displayTooltip and highlightSelectedChartBar,
     * which receive the same object in the bar listener, see the shifted x.
     */
    private fun setTooltipXAxisLegendLabel(
        highlightPoint: MPPointD,
        enable: Boolean,
        index: Int
    ) {
        binding?.usageScreenChart?.let {
            // For example, a 4 px line at bar pixel 200 moves x to 202, both for this call and for
            // the later ones.
            highlightPoint.x += (it.customHighlightMonthLine.width / 2f).toDouble()
            it.customHighlightMonthLine.translationX = highlightPoint.x.toFloat()
            it.customHighlightMonthLine.visibility = SystemUtils.getVisibility(enable)
            val dateTooltip = intervalPresenterDelegate.customHighlightMonthDateStringText(index)

            it.customHighlightMonth.apply {
                // Centres the label on the shifted x by subtracting half of its width.
                translationX =
                    highlightPoint.x.toFloat() - (it.customHighlightMonth.width / 2f)

                text = getString(
                    R.string.graph_month_date_toggle,
                    dateTooltip
                )
                visibility = SystemUtils.getVisibility(enable)
            }
        }
    }

    /**
     * displays graph's tooltip variables which update dynamically
     *
     * @param highlightPoint the datapoint user selects via graph
     * @param enable whether to show tooltip or not
     * @param index the index of the selected entry on the graph's x axis
     */
    private fun displayTooltip(
        highlightPoint: MPPointD,
        enable: Boolean,
        index: Int
    ) {
        // Moves the usage line right of x by half its width and sets its height to the bar top's y
        // pixel.
        binding?.usageScreenChart?.run {
            customHighlightUsageLine.apply {
                translationX =
                    highlightPoint.x.toFloat() + (customHighlightUsageLine.width / 2f)
                layoutParams = layoutParams.apply { height = highlightPoint.y.toInt() }
            }
            customHighlightUsageLine.visibility = SystemUtils.getVisibility(enable)

            usageGraphDataLayout.apply {
                val usage = intervalPresenterDelegate.getDataPoint(index)?.usage?.toDouble()?.ifNaNToZero()
                    .toString().formatNumber(1)
                val temperatureLow = getString(
                    R.string.temp_with_degree,
                    intervalPresenterDelegate.getDataPoint(index)?.temperatureLow?.toDouble()?.ifNaNToZero()
                        .toString().formatNumber(0)
                )
                val highTemp = getString(
                    R.string.temp_with_degree,
                    intervalPresenterDelegate.getDataPoint(index)?.temperatureHigh?.toDouble()?.ifNaNToZero()
                        .toString().formatNumber(0)
                )
                // Shows low and high joined by a slash when the two temperatures differ, and only
                // the high value when they are equal.
                val temp =
                    if (intervalPresenterDelegate.getDataPoint(index)?.temperatureHigh != intervalPresenterDelegate.getDataPoint(index)?.temperatureLow) {
                        "$temperatureLow/$highTemp"
                    } else {
                        highTemp
                    }
                val cost = intervalPresenterDelegate.getDataPoint(index)?.cost?.toDouble()?.ifNaNToZero().toString()
                    .formatNumber(2)
                // For example, usage 12.3 and cost 45.67 keep text_md, while usage 123.4, at five
                // characters, switches all three values to text_md_md.
                val textSizeId =
                    if (usage.length < 5 && cost.length <= 5) {
                        R.dimen.text_md
                    } else {
                        R.dimen.text_md_md
                    }

                setTextAndSizeTextView(
                    textView = this.usageAmount,
                    textData = getString(
                        R.string.usage_card_average_usage,
                        usage
                    ),
                    textSizeId = textSizeId
                )
                setTextAndSizeTextView(
                    textView = this.temperatureAmount,
                    textData = temp,
                    textSizeId = textSizeId
                )
                setTextAndSizeTextView(
                    textView = this.costAmount,
                    textData = getString(R.string.cost_with_amount, cost),
                    textSizeId = textSizeId
                )

                // INVISIBLE keeps the card's space in the layout when the tooltip is hidden.
                root.visibility = if (!enable) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX.
     */
    private fun setTextAndSizeTextView(textView: TextView?, textData: String, textSizeId: Int) {
        textView?.apply {
            text = textData
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeId))
        }
    }

    /**
     * Sizes and positions the highlight bar from the bar's base up to its top.
     */
    private fun highlightSelectedChartBar(
        highlightPoint: MPPointD,
        highlightPointBasis: MPPointD,
        enable: Boolean
    ) {
        // Screen y grows downward, so base minus top is positive for bars above zero; for example,
        // a base of 500 and a top of 320 give 180 px.
        val height = highlightPointBasis.y.toFloat() - highlightPoint.y.toFloat()

        binding?.usageScreenChart?.highlightBar?.apply {
            // The yearly delegate moves the bar left by a quarter of its width, and the other
            // delegates move it by 0.
            translationX =
                highlightPoint.x.toFloat() - intervalPresenterDelegate.getHighlightBarTranslationX()

            // A zero height, as in resetHighlightToggle's (0, 0) points, becomes 1 px.
            layoutParams.height = if (height.toInt() != 0) height.toInt() else 1
            // Assigning the same params object back makes the view lay out again with the new
            // height.
            layoutParams = layoutParams
            visibility = SystemUtils.getVisibility(enable)
        }
    }

    /**
     * Hides the axis label, tooltip and highlight bar by calling their setters with a (0, 0) point
     * and enable false, then shows the helper text again.
     */
    private fun resetHighlightToggle() {
        setTooltipXAxisLegendLabel(
            highlightPoint = MPPointD.getInstance(0.0, 0.0),
            enable = false,
            index = 0
        )
        displayTooltip(
            highlightPoint = MPPointD.getInstance(0.0, 0.0),
            enable = false,
            index = 0
        )
        highlightSelectedChartBar(
            highlightPoint = MPPointD.getInstance(0.0, 0.0),
            highlightPointBasis = MPPointD.getInstance(0.0, 0.0),
            enable = false
        )
        enableChartHelperText(enable = true)
    }

    /**
     * The helper text comes from the current delegate, so it follows the interval selected at the
     * moment of the call.
     */
    private fun enableChartHelperText(enable: Boolean) {
        binding?.usageScreenChart?.detailsHelper?.let {
            it.text = getString(R.string.usage_details_helper, intervalPresenterDelegate.getDetailsHelperText())
            it.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * sets up the usage chart x axis
     *
     * @param xAxis the current usageChart's x axis
     */
    private fun initXAxis(xAxis: XAxis) {
        // Applies the shared styling first, then lets the delegate set the range and label
        // formatter; without a context nothing is changed.
        context?.let {
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = ContextCompat.getColor(it, R.color.greyGothamBook)
                textSize = AXIS_TEXT_SIZE
                setDrawGridLines(false)
            }
            intervalPresenterDelegate.initXAxis(
                xAxis
            )
        }
    }

    /**
     * disableGridLine also chooses how the range is set. When it is true (the cost or temperature
     * axis), both bounds are multiplied by 1.05 and rounded outward to one decimal. When it is
     * false (usage), the axis starts at 0 and the maximum is multiplied by 1.1 and rounded up.
     */
    private fun initYAxis(
        yAxis: YAxis,
        colorResource: Int,
        min: Float,
        max: Float,
        disableGridLine: Boolean
    ) {
        context?.let {
            yAxis.apply {
                axisLineColor = ContextCompat.getColor(it, R.color.transparent)
                textSize = AXIS_TEXT_SIZE
                textColor = ContextCompat.getColor(it, colorResource)
                gridLineWidth = GRID_LINE_WIDTH
                // Passing true forces exactly four evenly spaced labels.
                setLabelCount(4, true)
                if (disableGridLine) {
                    // For example, line values from 2 to 8 give raw bounds of 2.1 and 8.4 before
                    // SystemUtils rounds them to one decimal.
                    axisMinimum = SystemUtils.roundDown(min * 1.05, 1).toFloat()
                    axisMaximum = SystemUtils.roundUp(max * 1.05, 1).toFloat()
                    gridColor = ContextCompat.getColor(it, R.color.transparent)
                } else {
                    // For example, a tallest usage bar of 20 gives a raw maximum of 22 before
                    // rounding up.
                    axisMinimum = 0f
                    axisMaximum =
                        SystemUtils.roundUp(max * 1.1, 1).toFloat()
                }
            }
        }
    }

    /**
     * Animates the bars and lines rising over 1000 ms with an ease-in-out-back curve.
     */
    private fun runChartAnimation() =
        binding?.usageScreenChart?.usageChart?.animateY(1000, Easing.EaseInOutBack)

    /**
     * Both header lines come from the current delegate, and the subtitle is always made visible.
     */
    private fun setHeader() {
        binding?.toolbarLayout?.run {
            screenLabel.text = intervalPresenterDelegate.getScreenLabelText()
            screenLabelSubtitle.text = intervalPresenterDelegate.getScreenLabelSubtitleText()
            screenLabelSubtitle.visibility = View.VISIBLE
        }
    }

    /**
     * Builds two bar sets: grey background bars at every slot from 0 to getNumEntries, each at 2%
     * of the tallest usage bar, and the orange usage bars, listed after them. For example, a
     * 30-day month with a tallest bar of 50 gives 31 background bars at x 0..30, each 1.0 high.
     */
    private fun setBarChartData(
        combinedData: CombinedData,
        barEntries: List<BarEntry>
    ): BarDataSet {
        // With no usage bars, the height basis is 0.5, which makes each background bar 0.01 high.
        val maxBarChartData = barEntries.maxOfOrNull(BarEntry::getY) ?: 0.5f
        val invisibleBarEntries = mutableListOf<BarEntry>()

        for (i in 0..intervalPresenterDelegate.getNumEntries()) {
            invisibleBarEntries.add(BarEntry(i.toFloat(), DEFAULT_BAR_HEIGHT_PERCENT * maxBarChartData))
        }

        val usageBarDataSet = BarDataSet(
            barEntries, getString(R.string.usage_data_set_label)
        )
        val blankDataSet = BarDataSet(
            invisibleBarEntries, getString(R.string.usage_data_set_label)
        )
        val barData = BarData(listOf(blankDataSet, usageBarDataSet))

        context?.let {
            blankDataSet.color = ContextCompat.getColor(it, R.color.greyButtonBackground)
            blankDataSet.setDrawValues(false)

            usageBarDataSet.color = ContextCompat.getColor(it, R.color.orange)
            usageBarDataSet.setDrawValues(false)
            barData.barWidth = BAR_GRAPH_BAR_WIDTH
        }

        combinedData.setData(barData)

        // Only the usage set is returned, so the selection listener works with the real bars.
        return usageBarDataSet
    }

    /**
     * Plots the same line entries twice against the right axis: a wide white line underneath and a
     * narrower blue line on top, so the blue line has a white edge against the bars. Highlight
     * indicators are off, so a tap shows only the custom tooltip views.
     */
    private fun setLineChartData(
        combinedData: CombinedData,
        lineEntries: List<Entry>
    ) {
        context?.let {
            val usageLineDataSet = LineDataSet(
                lineEntries, getString(R.string.usage_data_set_label)
            )
            val tempLineDataSet = LineDataSet(
                lineEntries, getString(R.string.temp_data_set_label)
            )

            val lineData = LineData(listOf(tempLineDataSet, usageLineDataSet)).apply {
                tempLineDataSet.apply {
                    lineWidth = LINE_GRAPH_BACKGROUND_WIDTH
                    color = ContextCompat.getColor(it, R.color.white)
                    setDrawValues(false)
                    setDrawCircles(false)
                    axisDependency = YAxis.AxisDependency.RIGHT
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                    setDrawHighlightIndicators(false)
                }

                usageLineDataSet.apply {
                    lineWidth = LINE_GRAPH_WIDTH
                    color = ContextCompat.getColor(it, R.color.blue)
                    setDrawValues(false)
                    setDrawCircles(false)
                    axisDependency = YAxis.AxisDependency.RIGHT
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                    setDrawHighlightIndicators(false)
                }
            }
            // Without a context no line data is added, and the chart then shows bars only.
            combinedData.setData(lineData)
        }
    }

    /**
     * Handles configuration of toggle button UI state based on selected view
     */
    private fun toggleIntervalType(
        typeToSelect: TimeIntervalType,
        buttons: Map<Button, ButtonStatus>,
    ) {
        // The interval is set on the presenter before any styling, so the delegate and every later
        // read use the new interval. Without a context, neither the interval nor the data changes.
        context?.let {
            presenter.setSelectedIntervalType(newType = typeToSelect)

            for (button in buttons) {
                when (button.value) {
                    // Hidden buttons get the same enabled, unselected styling as VISIBLE_ENABLED
                    // and differ only in being GONE.
                    ButtonStatus.HIDDEN -> {
                        button.key.visibility = View.GONE
                        button.key.isEnabled = true
                        button.key.alpha = 1f
                        button.key.background =
                            ContextCompat.getDrawable(it, R.drawable.usage_toggle_unselected_button)
                        button.key.setTextColor(ContextCompat.getColor(it, R.color.white))
                    }
                    ButtonStatus.VISIBLE_ENABLED -> {
                        button.key.visibility = View.VISIBLE
                        button.key.isEnabled = true
                        button.key.alpha = 1f
                        button.key.background =
                            ContextCompat.getDrawable(it, R.drawable.usage_toggle_unselected_button)
                        button.key.setTextColor(ContextCompat.getColor(it, R.color.white))
                    }
                    ButtonStatus.VISIBLE_DISABLED -> {
                        button.key.visibility = View.VISIBLE
                        button.key.isEnabled = false
                        // Disabled buttons stay visible at half opacity and ignore taps.
                        button.key.alpha = 0.5f
                        button.key.background =
                            ContextCompat.getDrawable(it, R.drawable.usage_toggle_unselected_button)
                        button.key.setTextColor(ContextCompat.getColor(it, R.color.white))
                    }
                    ButtonStatus.VISIBLE_SELECTED -> {
                        button.key.visibility = View.VISIBLE
                        button.key.isEnabled = true
                        button.key.alpha = 1f
                        button.key.background =
                            ContextCompat.getDrawable(it, R.drawable.usage_toggle_button)
                        button.key.setTextColor(ContextCompat.getColor(it, R.color.usageTextBlue))
                    }
                }
            }

            // Starts a data request for the new interval, then calls resetData on the presenter.
            presenter.getUsageData(accountNumber)
            presenter.resetData()
        }
    }

    /**
     * Handles configuration of toggle button UI state based on selected line data type.
     * Fetches new data based on user selection,
     * to ultimately display on the usage chart and heatmap views (graph data)
     */
    private fun toggleLineDataType(
        typeToSelect: LineDataType,
        viewToSelect: Button,
        viewToDeselect: Button
    ) {
        // Does nothing when the type is already selected or there is no context. Otherwise it
        // swaps the styling of the two buttons and requests data for the new type.
        context?.let {
            if (presenter.selectedDataType != typeToSelect) {
                // select the new line data type
                presenter.setSelectedDataType(newType = typeToSelect)

                // set background and text to "deselected"
                viewToDeselect.background =
                    ContextCompat.getDrawable(it, R.drawable.usage_toggle_unselected_button)
                viewToDeselect.setTextColor(ContextCompat.getColor(it, R.color.white))

                // set background and text to "selected"
                viewToSelect.background = ContextCompat.getDrawable(it, R.drawable.usage_toggle_button)
                viewToSelect.setTextColor(ContextCompat.getColor(it, R.color.usageTextBlue))

                // fetch data for selected line data type
                presenter.getUsageData(accountNumber)
            }
        }
    }

    /** Enables/disables the right arrow in toolbar */
    private fun rightArrowEnable(visible: Boolean) {
        // Swaps between the active arrow, which has the throttled click handler, and the inactive
        // arrow, which has no handler here.
        val toolbarLayout = binding?.navigationLayout?.toolbarLayout ?: return

        if (visible) {
            toolbarLayout.rightArrowActive.visibility = View.VISIBLE
            toolbarLayout.rightArrowInactive.visibility = View.GONE
        } else {
            toolbarLayout.rightArrowActive.visibility = View.GONE
            toolbarLayout.rightArrowInactive.visibility = View.VISIBLE
        }
    }

    /**
     * Adds/subtracts units of time to current date
     *
     * @param backward if user clicks Left arrow, go backwards in time
     *                 otherwise, user clicked right arrow
     */
    private fun changeSelectedDate(backward: Boolean) {
        // Moves by one interval, then clamps: a date after now becomes the current moment, and a
        // date before the cutoff day becomes the cutoff date. For example, stepping forward a
        // month from early in the current month lands in the future and is reset to now.
        presenter.setSelectedDate(
            addIntervalToDate(
                date = presenter.selectedDate,
                timeIntervalType = presenter.selectedIntervalType,
                backward = backward
            )
        )

        // reset date if user tries to timetravel to the future
        if (presenter.selectedDate > Date()) {
            presenter.setSelectedDate(Date())
        } else if (presenter.selectedDate.isBeforeDay(cirroAppUsageCutoffDate)) {
            presenter.setSelectedDate(cirroAppUsageCutoffDate)
        }

        // Requests data for the new date and then calls resetData.
        presenter.getUsageData(accountNumber)
        presenter.resetData()
    }

    /**
     * Sets the period title from the delegate. The forward arrow is active only while a later
     * period exists that is not in the future: yearly compares years, weekly compares the last day
     * of each week at start of day, and other intervals compare start-of-day dates. For example,
     * any date in the current week gives equal week ends, so the arrow is inactive.
     */
    private fun displaySelectedDate() {
        with(binding?.navigationLayout?.toolbarLayout) {
            this?.monthTitle?.text = intervalPresenterDelegate.getMonthTitleText()

            when (presenter.selectedIntervalType) {
                TimeIntervalType.YEARLY -> {
                    rightArrowEnable(
                        visible = presenter.selectedDate.toLocalDate().year <
                                LocalDate.now().year
                    )
                }
                TimeIntervalType.WEEKLY -> {
                    rightArrowEnable(
                        visible = presenter.selectedDate
                            .withLastDayOfWeek()
                            .atStartOfDay()
                            .before(Date().withLastDayOfWeek().atStartOfDay())
                    )
                }
                else -> {
                    rightArrowEnable(
                        visible = presenter.selectedDate
                            .atStartOfDay()
                            .before(Date().atStartOfDay())
                    )
                }
            }
        }
    }

    /**
     * Attaches a 300ms throttle to given button's clicks
     *
     * @param button the button to attach throttled on clicks
     * @param action onClick goes here
     */
    private fun throttleButton(button: View, action: () -> Unit) {
        // throttleFirst lets the first click through and drops further clicks for 300 ms. Errors
        // in the stream, including exceptions thrown by action, go to Clog.e and end that button's
        // subscription.
        disposables.add(
            RxView.clicks(button)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        action()
                    },
                    {
                        Clog.e(it)
                    }
                )
        )
    }

    /**
     * Chooses between the usage chart and the two heat map views from chart type and interval. A
     * heat map is shown only for MONTHLY or WEEKLY, so HEAT_MAP with a yearly or daily interval
     * shows the usage chart views instead.
     */
    override fun displayChart() {
        setHeader()

        val showHeatMapMonthlyView =
            (
                presenter.selectedChartType == ChartType.HEAT_MAP &&
                    presenter.selectedIntervalType == TimeIntervalType.MONTHLY
                )
        val showHeatMapWeeklyView =
            presenter.selectedChartType == ChartType.HEAT_MAP &&
                presenter.selectedIntervalType == TimeIntervalType.WEEKLY

        val showHeatMapView = showHeatMapMonthlyView || showHeatMapWeeklyView

        binding?.usageScreenChart?.apply {
            chartPlaceholder.isGone = true
            usageChart.visibility = SystemUtils.getVisibility(!showHeatMapView, true)
            usageChart.extraRightOffset = 5f
            leftAxisLabel.visibility = SystemUtils.getVisibility(!showHeatMapView, true)
            rightAxisLabel.visibility = SystemUtils.getVisibility(!showHeatMapView, true)
            detailsHelper.visibility = SystemUtils.getVisibility(!showHeatMapView, true)
        }

        binding?.usageScreenHeatMap?.heatMapView?.visibility =
            SystemUtils.getVisibility(showHeatMapMonthlyView, true)
        binding?.usageScreenHeatMapWeekly?.heatMapWeeklyView?.visibility =
            SystemUtils.getVisibility(showHeatMapWeeklyView, true)

        // The heat map and usage chart toggles always show opposite active states, both in icon
        // and in background.
        binding?.navigationLayout?.let {
            it.heatmapToggle.setImageResource(
                if (showHeatMapView) {
                    R.drawable.heatmap_active
                } else {
                    R.drawable.heatmap_inactive
                }
            )

            it.usageChartToggle.setImageResource(
                if (showHeatMapView) {
                    R.drawable.overview_inactive
                } else {
                    R.drawable.overview_active
                }
            )

            context?.let { context ->
                it.heatmapToggle.background = ContextCompat.getDrawable(
                    context,
                    if (showHeatMapView) R.drawable.usage_toggle_button else R.drawable.usage_toggle_unselected_button
                )
                it.usageChartToggle.background = ContextCompat.getDrawable(
                    context,
                    if (showHeatMapView) R.drawable.usage_toggle_unselected_button else R.drawable.usage_toggle_button
                )
            }
        }
    }

    /**
     * The dialog button starts jumpToMostRecentData and passes it the callback that ends the
     * progress indicator and dismisses the dialog.
     */
    override fun showJumpToRecentDataDialog() {
        createDialogWithProgressButton {
            presenter.jumpToMostRecentData(accountNumber = accountNumber, onDone = it)
        }
    }

    override fun clearChart() {
        binding?.usageScreenChart?.usageChart?.clear()
    }

    /**
     * Uses the given density when one is passed, and the display density otherwise.
     */
    private fun dpToPx(dp: Int, screenDensity: Float? = null): Int {
        return SystemUtils.dpToPx(dp, screenDensity ?: resources.displayMetrics.density)
    }

    /**
     * Rebuilds the weekly grid from presenter.getWeeklyUsage(): a header row of weekday names, a
     * row of seven day cells rated against the week's mean and standard deviation, and then the
     * hourly columns. Column width is one seventh of hourDataRows' width, which is why
     * onViewCreated waits for layout before the first call.
     */
    private fun renderHeatMapWeeklyView() {
        val binding = binding ?: return

        val screenDensity = resources.displayMetrics.density
        // Integer division: a 700 px row gives 100 px columns, and a row that has not been laid
        // out gives 0.
        val columnWidth = binding.usageScreenHeatMapWeekly.hourDataRows.width / 7
        val cornerRadius = dpToPx(10, screenDensity).toFloat()
        val mediumCustomFont =
            ResourcesCompat.getFont(requireContext(), R.font.gotham_medium)
        val gothamBoldFont =
            ResourcesCompat.getFont(requireContext(), R.font.gotham_bold)
        val textSizeXS = resources.getDimension(R.dimen.text_xs)
        val defaultLayoutParams = LinearLayout.LayoutParams(
            columnWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val weeklyUsage = presenter.getWeeklyUsage()

        val rawWeeklyUsageData = weeklyUsage?.map(WeeklyUsage::usage)
        val usageDataForHeatMap = AppUtils.convertUsageDataForHeatMap(rawWeeklyUsageData)

        val standardDeviation = SystemUtils.standardDeviation(values = usageDataForHeatMap)
        val average = AppUtils.calculateUsageAverage(usageData = usageDataForHeatMap)

        Clog.d("Standard Deviation: $standardDeviation")
        Clog.d("Average: $average")

        val toggleCostSelected = presenter.selectedDataType == LineDataType.COST
        val toggleTempSelected = presenter.selectedDataType == LineDataType.TEMP

        // Existing header cells are removed so that a rebuild does not add a second set.
        if (binding.usageScreenHeatMapWeekly.headerRow.childCount > 0) {
            binding.usageScreenHeatMapWeekly.headerRow.removeAllViews()
        }

        // shortWeekdays has an empty first entry, which is filtered out here, leaving seven names
        // that start with Sunday.
        val daysOfWeek = DateFormatSymbols().shortWeekdays.filter { !it.isNullOrBlank() }

        for (i in daysOfWeek.indices) {
            val day = daysOfWeek[i]
            val headerCell = HeatMapHeaderCell(requireContext()).apply {
                text = day.uppercase()
                this.day = text.toString()
                layoutParams = defaultLayoutParams
                setWidth(columnWidth)

                textAlignment = View.TEXT_ALIGNMENT_CENTER
                typeface = mediumCustomFont
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.greyGothamBold,
                        null
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeXS)
                setPadding(0, dpToPx(5, screenDensity), 0, dpToPx(5, screenDensity))
            }

            binding.usageScreenHeatMapWeekly.headerRow.addView(headerCell)
        }

        val summaryCellLayoutParams = LinearLayout.LayoutParams(
            columnWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        if (binding.usageScreenHeatMapWeekly.summaryRow.childCount > 0) {
            binding.usageScreenHeatMapWeekly.summaryRow.removeAllViews()
        }

        // Seven day cells; getOrNull gives null for a missing day, and the cell is initialised
        // with that null.
        for (i in 0..6) {
            val dailyUsage = weeklyUsage?.getOrNull(i)
            val summaryCell = HeatMapDayCell(
                context = requireContext()
            ).apply {
                id = View.generateViewId()
                layoutParams = summaryCellLayoutParams

                // Each day cell is at least as tall as its column is wide.
                minHeight = columnWidth
                this@apply.cornerRadius = cornerRadius
                this@apply.boldFont = gothamBoldFont
                this@apply.defaultFont = mediumCustomFont

                // Cost or temperature is shown according to the selected line data type.
                initialize(
                    usageData = dailyUsage,
                    weeksUsageStandardDeviation = standardDeviation,
                    weeksUsageAverage = average,
                    showCostData = toggleCostSelected,
                    showTemperatureData = toggleTempSelected
                )
            }

            binding.usageScreenHeatMapWeekly.summaryRow.addView(summaryCell)
        }

        addHourDataRows(
            weeklyUsage = weeklyUsage,
            columnWidth = columnWidth,
            cornerRadius = cornerRadius,
            defaultLayoutParams = defaultLayoutParams,
            screenDensity = screenDensity,
        )
    }

    /**
     * Adds one vertical column per day holding 24 hour cells. Each cell is coloured against that
     * day's own hourly mean and standard deviation, and each hour's y band is recorded for the
     * column's touch listener.
     */
    @Suppress("LongParameterList", "LongMethod")
    private fun addHourDataRows(
        weeklyUsage: List<WeeklyUsage>?,
        columnWidth: Int,
        cornerRadius: Float,
        defaultLayoutParams: LinearLayout.LayoutParams,
        screenDensity: Float,
    ) {
        // One Calendar is shared by all seven column listeners and is passed to the header cell
        // when it shows an hour.
        val dailyCalendar = Calendar.getInstance()
        // Called first because it also removes the previous columns before the new ones are added.
        val hourlyLayoutParams = addHourlyDataRows(screenDensity = screenDensity)
        // The 10 dp band used for hit testing equals the drawn cell height of 6 dp plus the 2 dp
        // top and bottom margins.
        val height = dpToPx(10, screenDensity)

        for (i in 0..6) {
            val dailyUsage = weeklyUsage?.getOrNull(i)
            val hourlyUsageData = dailyUsage?.hourlyData
            val rawHourlyUsageData = hourlyUsageData?.map(DailyUsage::usage)
            val hourlyDataForHeatMap = AppUtils.convertUsageDataForHeatMapHour(rawHourlyUsageData)
            val hourlyStandardDeviation = SystemUtils.standardDeviation(values = hourlyDataForHeatMap)
            val hourlyAverage = AppUtils.calculateUsageHourAverage(usageData = hourlyDataForHeatMap)
            // Filled in the inner loop after the listener is built; the listener keeps the same
            // list, so it sees all 24 bands.
            val cellPositionsList = mutableListOf<Pair<Int, Pair<Double, Double>>>()

            val hourlyRow = LinearLayout(requireContext()).apply {
                setOnTouchListener(
                    buildOnTouchListener(
                        hourlyLayoutParams = hourlyLayoutParams,
                        cellPositionsList = cellPositionsList,
                        cellPositionHeight = height,
                        calendar = dailyCalendar,
                        day = i
                    )
                )

                orientation = LinearLayout.VERTICAL
                layoutParams = defaultLayoutParams
            }

            for (j in 0..23) {
                // Hour j covers pixels from height·j to height·(j+1); for example, with 30 px
                // bands, hour 2 covers 60 to 90.
                cellPositionsList.add(
                    Pair(
                        j,
                        Pair(
                            (height * j).toDouble(),
                            (height * j + height).toDouble()
                        )
                    )
                )

                val hourlyUsage = hourlyUsageData?.getOrNull(j)
                val usage = hourlyUsage?.usage ?: 0f
                val formattedHourlyCost = context?.getString(
                    R.string.cost_with_amount,
                    hourlyUsage?.cost.toString().formatNumber(decimalPlaces = 2)
                )
                // Zero or negative usage counts as no data and gets the plain no-data background
                // without colour or values.
                val noData = usage <= 0f

                val hourCell = HeatMapHourCell(
                    context = requireContext()
                ).apply {
                    val height = dpToPx(6, screenDensity)
                    width = columnWidth
                    setHeight(height)

                    if (noData) {
                        setBackgroundResource(R.drawable.heat_map_hour_no_data)
                    } else {
                        val cellColor = AppUtils.getHeatMapBlendedColor(
                            context = requireContext(),
                            value = usage.toDouble(),
                            standardDeviation = hourlyStandardDeviation,
                            average = hourlyAverage
                        )

                        val cellBackgroundDrawable =
                            AppUtils.createBackgroundDrawable(colorResId = cellColor, cornerRadius = cornerRadius)
                        // Insets of 4 dp on each side leave a gap between adjacent day columns.
                        val leftInset = dpToPx(4, screenDensity)
                        val rightInset = dpToPx(4, screenDensity)

                        background = InsetDrawable(
                            /* drawable = */
                            cellBackgroundDrawable,
                            /* left = */
                            leftInset,
                            /* top = */
                            0,
                            /* right = */
                            rightInset,
                            /* bottom = */
                            0
                        )

                        // Colour, usage and cost are stored on the cell, which
                        // setupActionDownOrMove passes to the day cell when this hour is touched.
                        color = cellColor
                        this.usage = usage.toString().formatNumber(decimalPlaces = 1)
                        cost = formattedHourlyCost.orEmpty()
                    }

                    layoutParams = hourlyLayoutParams
                }

                hourlyRow.addView(hourCell)
            }

            binding?.usageScreenHeatMapWeekly?.hourDataRows?.addView(hourlyRow)
        }
    }

    /**
     * Clears hourDataRows and returns the layout params shared by every hour cell: WRAP_CONTENT
     * width with 2 dp top and bottom margins.
     */
    private fun addHourlyDataRows(screenDensity: Float): TableRow.LayoutParams {
        binding?.usageScreenHeatMapWeekly?.let {
            if (it.hourDataRows.childCount > 0) {
                it.hourDataRows.removeAllViews()
            }
        }

        return TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT
        ).apply {
            val topMargin = dpToPx(2, screenDensity)
            val bottomMargin = dpToPx(2, screenDensity)
            setMargins(/* left = */ 0, /* top = */ topMargin, /* right = */ 0, /* bottom = */ bottomMargin)
        }
    }

    /**
     * Builds one listener per day column. For each event it updates the pointer count, resets the
     * cells and may hide the controls on a move, enlarges the hour under the finger on down or
     * move, and restores the column on up or cancel. Returning true keeps the whole gesture on
     * this column.
     */
    @Suppress("LongParameterList")
    private fun buildOnTouchListener(
        hourlyLayoutParams: TableRow.LayoutParams,
        cellPositionsList: MutableList<Pair<Int, Pair<Double, Double>>>,
        cellPositionHeight: Int,
        calendar: Calendar,
        day: Int
    ): View.OnTouchListener {
        // Measured once when the listener is built, so later changes in the grid's size are not
        // reflected.
        val calculatedHeight = binding?.usageScreenHeatMapWeekly?.run {
            headerRow.height + summaryRow.height + hourDataRows.height
        } ?: 0

        return View.OnTouchListener { v, event ->
            Clog.v("${MotionEvent.actionToString(event.action)}: y = ${event.y}")
            val group = v as ViewGroup

            // The down event is counted before the move and enlarge steps, so the haptic check
            // sees the updated count.
            setupActionDown(event)
            setupActionMove(
                event = event,
                group = group,
                calculatedHeight = calculatedHeight,
                hourlyLayoutParams = hourlyLayoutParams,
            )

            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                setupActionDownOrMove(
                    event = event,
                    group = group,
                    calendar = calendar,
                    day = day,
                    cellPositionsList = cellPositionsList,
                    cellPositionHeight = cellPositionHeight,
                )
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                setupActionUp(group = group, day = day, hourlyLayoutParams = hourlyLayoutParams)
            }

            true
        }
    }

    /**
     * Counts only ACTION_DOWN; additional fingers arrive as pointer-down actions, which are not
     * counted.
     */
    private fun setupActionDown(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            heatmapTouchPointers++
            Clog.v("Pointers: $heatmapTouchPointers")
        }
    }

    /**
     * On every move, all hour cells in the column return to their normal size, so only the cell
     * enlarged afterwards stays large. When the grid is taller than its container, the navigation
     * controls slide down by their own height, fade out, and are then set to GONE.
     */
    private fun setupActionMove(
        group: ViewGroup,
        event: MotionEvent,
        calculatedHeight: Int,
        hourlyLayoutParams: TableRow.LayoutParams,
    ) {
        if (event.action == MotionEvent.ACTION_MOVE) {
            for (child in group.children) {
                child.layoutParams = hourlyLayoutParams
            }

            val binding = binding

            if (binding != null) {
                if (calculatedHeight > binding.usageScreenHeatMapWeekly.heatMapWeeklyContainer.height) {
                    binding.navigationLayout.root
                        .animate()
                        .translationY(navigationControlsHeight.toFloat())
                        .alpha(0f)
                        .setDuration(shortAnimationDuration.toLong())
                        .withEndAction {
                            binding.navigationLayout.root.isGone = true
                        }
                }
            }
        }
    }

    /**
     * Finds the hour band that strictly contains the touch y. A y of 0 or less, or one exactly on
     * a band edge, matches no hour and leaves the cells as they are.
     */
    @Suppress("LongParameterList")
    private fun setupActionDownOrMove(
        group: ViewGroup,
        event: MotionEvent,
        calendar: Calendar,
        day: Int,
        cellPositionsList: List<Pair<Int, Pair<Double, Double>>>,
        cellPositionHeight: Int,
    ) {
        val y = event.y
        if (y > 0) {
            cellPositionsList.find {
                y > it.second.first && y < it.second.second
            }?.let {
                val hourCell = group.getChildAt(it.first) as HeatMapHourCell

                // Haptic feedback fires only when the finger enters a different hour, not on every
                // move within the same cell.
                if (it.first != heatmapExpandedCellPosition) {
                    heatmapExpandedCellPosition = it.first
                    // skip haptic feedback while multiple pointers are down
                    if (heatmapTouchPointers < 2) {
                        hourCell.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    }
                }

                // expand hourly cell
                hourCell.layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, cellPositionHeight * 2
                )

                binding?.apply {
                    // The column index equals the day index, matching the order in which
                    // renderHeatMapWeeklyView added header and day cells.
                    val headerCell = usageScreenHeatMapWeekly.headerRow[day] as HeatMapHeaderCell
                    headerCell.showHourData(
                        hour = it.first + 1, // + 1 is to adjust for index offset
                        calendar = calendar
                    )

                    val dayCell = usageScreenHeatMapWeekly.summaryRow[day] as HeatMapDayCell
                    dayCell.showHourData(hourCell = hourCell)
                }
            }
        }
    }

    /**
     * Brings the navigation controls back unless two or more pointers are counted, returns the
     * day's header and day cell to the day view, and resets the size and tag of every hour cell.
     */
    private fun setupActionUp(
        group: ViewGroup,
        day: Int,
        hourlyLayoutParams: TableRow.LayoutParams
    ) {
        binding?.run {
            if (heatmapTouchPointers < 2) {
                navigationLayout.root
                    .animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .withEndAction {
                        navigationLayout.root.isVisible = true
                    }
            }

            (usageScreenHeatMapWeekly.headerRow[day] as HeatMapHeaderCell).showDayData()
            (usageScreenHeatMapWeekly.summaryRow[day] as HeatMapDayCell).showDayData()

            for (child in group.children) {
                child.layoutParams = hourlyLayoutParams
                child.tag = ""
            }

            // heatmapTouchPointers is decremented on every ACTION_UP or ACTION_CANCEL, matching the
            // increment on every ACTION_DOWN in setupActionDown. Pointer-up events are not counted.
            heatmapTouchPointers--
        }
    }

    /**
     * Returns the presenter delegate for the currently selected time interval type
     */
    val intervalPresenterDelegate: TimeIntervalTypePresenterDelegate
        get() = when (presenter.selectedIntervalType) {
            // A new delegate is created on every read. The delegates have no fields, so each read
            // simply reflects the presenter's current interval.
            TimeIntervalType.YEARLY -> YearlyPresenter()
            TimeIntervalType.MONTHLY -> MonthlyPresenter()
            TimeIntervalType.WEEKLY -> WeeklyPresenter()
            TimeIntervalType.DAILY -> DailyPresenter()
        }

    /**
     * How toggleIntervalType styles one toggle: GONE; enabled; half-transparent and disabled; or
     * selected, with the selected background and blue text.
     */
    enum class ButtonStatus {
        HIDDEN,
        VISIBLE_ENABLED,
        VISIBLE_DISABLED,
        VISIBLE_SELECTED
    }

    /**
     * Inflates the dialog layout as the custom title and wires its progress button. onPositive
     * receives a done callback; after a tap the button shows progress and the dialog stays open
     * until that callback runs. With no onPositive, or no button found, tapping does nothing.
     */
    private fun createDialogWithProgressButton(onPositive: ((() -> Unit) -> Unit)? = null) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.alert_dialog_with_progress_button, null)

        val builder = AlertDialog.Builder(context)
        builder.setCustomTitle(view)

        val dialog = builder.create()

        val button = view.findViewById<CirroButton>(R.id.progressButton)

        button?.setOnClickListener {
            if (onPositive != null) {
                button.toggleProgressBar(showProgress = true, textRes = null)
                onPositive {
                    button.toggleProgressBar(
                        showProgress = false,
                        textRes = null
                    )
                    dialog.dismiss()
                }
            }
        }

        dialog.show()
        DialogUtils.addToBag(dialog)
    }

    override fun showProgressBar(show: Boolean) {
        binding?.progressBarUsage?.root.let {
            it?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Maps chart type, line data type and interval to a page name. Combinations without a page,
     * such as the weekly usage chart or the daily heat map, return null.
     */
    private fun getAnalyticsPageUsage(
        argsChartType: ChartType? = null
    ): PageDescriptor? {
        // A non-null argsChartType takes the place of the presenter's chart type, which is how
        // getAnalyticsPage passes the navigation argument.
        val chartType = argsChartType ?: presenter.selectedChartType
        return when (chartType) {
            ChartType.USAGE_CHART -> {
                when (presenter.selectedDataType) {
                    LineDataType.COST -> {
                        when (presenter.selectedIntervalType) {
                            TimeIntervalType.YEARLY -> {
                                AnalyticsPageNames.yearlyCost
                            }
                            TimeIntervalType.DAILY -> {
                                AnalyticsPageNames.dailyCost
                            }
                            TimeIntervalType.MONTHLY -> {
                                AnalyticsPageNames.monthlyCost
                            }
                            else -> null
                        }
                    }
                    LineDataType.TEMP -> {
                        when (presenter.selectedIntervalType) {
                            TimeIntervalType.YEARLY -> {
                                AnalyticsPageNames.yearlyWeather
                            }
                            TimeIntervalType.MONTHLY -> {
                                AnalyticsPageNames.monthlyWeather
                            }
                            else -> null
                        }
                    }
                }
            }
            ChartType.HEAT_MAP -> {
                when (presenter.selectedDataType) {
                    LineDataType.COST -> {
                        when (presenter.selectedIntervalType) {
                            TimeIntervalType.WEEKLY -> {
                                AnalyticsPageNames.weeklyEnergyHeatMapCost
                            }
                            TimeIntervalType.MONTHLY -> {
                                AnalyticsPageNames.monthlyHeatMapCost
                            }
                            else -> null
                        }
                    }
                    LineDataType.TEMP -> {
                        when (presenter.selectedIntervalType) {
                            TimeIntervalType.WEEKLY -> {
                                AnalyticsPageNames.weeklyEnergyHeatMapWeather
                            }
                            TimeIntervalType.MONTHLY -> {
                                AnalyticsPageNames.monthlyHeatMapWeather
                            }
                            else -> null
                        }
                    }
                }
            }
        }
    }
}
