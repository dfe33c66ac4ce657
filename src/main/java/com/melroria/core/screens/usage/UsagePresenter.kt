/*
 * Loads energy usage for an account's selected contract and feeds it to a UsageScreen as chart
 * entries. getContracts(accountNumber) fetches the account details, stores the contracts and the
 * selected contract, may move selectedDate to the service's latest month, then calls getUsageData.
 * getUsageData calls all four interval loaders, but each one fetches only when the current
 * selection matches it. A successful fetch caches the list in a field and calls the matching
 * update method, which maps the list into line and bar entries. The setters only store the choice,
 * so a caller must reload through getUsageData or jumpToMostRecentData afterwards.
 */
package com.melroria.core.screens.usage

import clog.Clog
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.usage.DailyUsage
import com.melroria.core.models.usage.MonthlyUsage
import com.melroria.core.models.usage.WeeklyUsage
import com.melroria.core.models.usage.YearlyUsage
import com.melroria.core.services.usage.UsageService
import com.melroria.core.utils.AccountContractException
import com.melroria.core.utils.dayOfMonth
import com.melroria.core.utils.monthInt
import com.melroria.core.utils.toDate
import com.melroria.core.utils.withLastDayOfMonth
import java.util.Date

class UsagePresenter(
    view: UsageScreen,
    configuration: PresenterConfiguration,
    private val usageService: UsageService) : BasePresenter<UsageScreen>(view, configuration) {

    /**
     * Stays empty until the first account-details response arrives.
     */
    private var contracts: List<Contract> = listOf()
    /**
     * Each cache is null until loaded or after resetData. It holds an empty list after a failed
     * fetch, so null means not fetched and empty means fetched with nothing to show.
     */
    private var dailyUsage: List<DailyUsage>? = null
    private var monthlyUsage: List<MonthlyUsage>? = null
    /**
     * While this is null, getUsageData and jumpToMostRecentData do nothing.
     */
    private var selectedContract: Contract? = null
    private var weeklyUsage: List<WeeklyUsage>? = null
    private var yearlyUsage: List<YearlyUsage>? = null
    var selectedIntervalType: TimeIntervalType = TimeIntervalType.MONTHLY
        private set
    var selectedDataType: LineDataType = LineDataType.COST
        private set
    var selectedChartType: ChartType = ChartType.USAGE_CHART
        private set
    /**
     * Starts at the current time. getContracts replaces it with the latest month, and a successful
     * jump replaces it with the first daily record's date.
     */
    var selectedDate: Date = Date()
        private set

    fun getContracts(): List<Contract> = contracts
    fun getDailyUsage(): List<DailyUsage>? = dailyUsage
    fun getMonthlyUsage(): List<MonthlyUsage>? = monthlyUsage
    fun getWeeklyUsage(): List<WeeklyUsage>? = weeklyUsage
    fun getYearlyUsage(): List<YearlyUsage>? = yearlyUsage

    /**
     * These setters change state only and trigger no request or redraw.
     */
    fun setSelectedIntervalType(newType: TimeIntervalType) {
        selectedIntervalType = newType
    }

    fun setSelectedDataType(newType: LineDataType) {
        selectedDataType = newType
    }

    fun setSelectedChartType(chartType: ChartType) {
        selectedChartType = chartType
    }

    fun setSelectedDate(date: Date) {
        selectedDate = date
    }

    /**
     * The loaders' guards need distinct interval types (DAILY, WEEKLY, MONTHLY, YEARLY), so at
     * most one request goes out per call. Daily also needs USAGE_CHART and weekly needs HEAT_MAP.
     */
    fun getUsageData(accountNumber: String) {
        selectedContract?.let {
            getDailyData(it, accountNumber)
            getWeeklyData(it, accountNumber)
            getMonthlyData(it, accountNumber)
            getYearlyData(it, accountNumber)
        }
    }

    /**
     * Clears only the cached lists. The selections and the chart on screen are left as they are.
     */
    fun resetData() {
        dailyUsage = null
        weeklyUsage = null
        monthlyUsage = null
        yearlyUsage = null
    }

    fun getContracts(accountNumber: String) {
        disposables.add(
            accountService.getAccountDetails(accountNumber)
                .subscribe({ details: AccountDetails ->
                    contracts = details.contracts
                    // When the details have no selected contract, the throw happens before the
                    // assignment. selectedContract then keeps its old value while contracts is
                    // already replaced, and the steps below are skipped.
                    selectedContract = details.getSelectedContract() ?: throw AccountContractException()
                    // The value is non-null here because the elvis on the previous line throws
                    // otherwise.
                    screen?.populateContactAddress(selectedContract!!.serviceAddress)
                    // Skipped when the details carry no currentDateTime, so selectedDate keeps its
                    // current value.
                    details.currentDateTime?.let { selectedDate = usageService.getLatestMonth(it).toDate() }
                    // Runs after selectedDate is updated so that the requests use the latest
                    // month.
                    getUsageData(accountNumber)
                }) { error: Throwable ->
                    Clog.e(error)
                }
        )
    }

    /**
     * Clears every cache before the jump, so lists for other intervals must be fetched again
     * later.
     */
    fun jumpToMostRecentData(accountNumber: String, onDone:()->Unit) {
        selectedContract?.let {
            resetData()
            jumpToMostRecentData(it, accountNumber, onDone)
        }
    }

    private fun jumpToMostRecentData(contract: Contract, accountNumber: String, onDone: ()->Unit) {
        screen?.showProgressBar(true)

        // Nothing is requested and onDone is not called unless the daily usage chart is selected.
        if (selectedIntervalType != TimeIntervalType.DAILY) return
        if (selectedChartType != ChartType.USAGE_CHART) return
        // If the most-recent request fails, the fallback reloads the daily data for the unchanged
        // selectedDate.
        subscribeInPresenter(usageService.getMostRecentDailyUsage(selectedDate, contract.electricServiceId, contract.contractId, accountNumber),
            onNext = { usages: List<DailyUsage> ->
                screen?.showProgressBar(false)
                dailyUsage = usages
                dailyUsage?.firstOrNull()?.date?.let {
                    // Moves the selection to the day that actually has data, before the chart is
                    // drawn and onDone runs.
                    selectedDate = it
                }
                updateDailyChart()
                screen?.displayChart()
                onDone()
            },
            onError = {
                dailyUsage = listOf()
                screen?.showProgressBar(false)
                checkAllDailyUsage(contract, accountNumber, onDone)
            })
    }

    /**
     * Calls onDone on both success and error, so a jump that reaches this fallback always
     * completes its callback.
     */
    private fun checkAllDailyUsage(contract: Contract, accountNumber: String, onDone: () -> Unit) {
        screen?.showProgressBar(true)
        subscribeInPresenter(usageService.getDailyUsage(selectedDate, contract.electricServiceId, contract.contractId, accountNumber),
            onNext = { usages: List<DailyUsage> ->
                screen?.showProgressBar(false)
                dailyUsage = usages
                updateDailyChart()
                onDone()
            },
            onError = {
                screen?.showProgressBar(false)
                screen?.clearChart()
                onDone()
            })
    }

    /**
     * x is the record's hour, and the line value is cost or temperatureHigh depending on
     * selectedDataType. For example, hour 14 with cost 0.42 becomes Entry(14f, 0.42f) and
     * BarEntry(14f, usage). An empty or null list clears the chart and offers the jump dialog.
     */
    private fun updateDailyChart() {
        if (selectedIntervalType != TimeIntervalType.DAILY) return
        if (dailyUsage.isNullOrEmpty()) {
            screen?.clearChart()
            screen?.showJumpToRecentDataDialog()
        } else {
            screen?.setUsageData(
                dailyUsage?.map { Entry(it.hour.toFloat(), if (selectedDataType == LineDataType.COST) it.cost else it.temperatureHigh.toFloat()) },
                dailyUsage?.map { BarEntry(it.hour.toFloat(), it.usage) })
        }
    }

    /**
     * Unlike the other update methods, there is no empty check. An empty list is passed on as
     * empty entry lists, and a null list as nulls.
     */
    private fun updateWeeklyChart() {
        if (selectedIntervalType != TimeIntervalType.WEEKLY) return
        screen?.setUsageData(
            weeklyUsage?.map { Entry(it.date.dayOfMonth().toFloat(), if (selectedDataType == LineDataType.COST) it.cost else it.temperatureHigh.toFloat()) },
            weeklyUsage?.map { BarEntry(it.date.dayOfMonth().toFloat(), it.usage) })
    }

    /**
     * Entries are placed at each record's day of month.
     */
    private fun updateMonthlyChart() {
        if (selectedIntervalType != TimeIntervalType.MONTHLY) return
        if (monthlyUsage.isNullOrEmpty()) {
            screen?.clearChart()
        } else {
            screen?.setUsageData(
                monthlyUsage?.map { Entry(it.date.dayOfMonth().toFloat(), if (selectedDataType == LineDataType.COST) it.cost else it.temperatureHigh.toFloat()) },
                monthlyUsage?.map { BarEntry(it.date.dayOfMonth().toFloat(), it.usage) })
        }
    }

    /**
     * x is monthInt() minus one, so a record whose monthInt() is 3 is placed at x = 2.
     */
    private fun updateYearlyChart() {
        if (selectedIntervalType != TimeIntervalType.YEARLY) return
        if (yearlyUsage.isNullOrEmpty()) {
            screen?.clearChart()
        } else {
            screen?.setUsageData(
                yearlyUsage?.map { Entry(it.date.monthInt().toFloat() - 1, if (selectedDataType == LineDataType.COST) it.cost else it.temperatureHigh.toFloat()) },
                yearlyUsage?.map { BarEntry(it.date.monthInt().toFloat() - 1, it.usage) })
        }
    }

    /**
     * Fetches the day at selectedDate. A failure stores an empty list, so updateDailyChart clears
     * the chart and shows the jump dialog.
     */
    private fun getDailyData(contract: Contract, accountNumber: String) {
        screen?.showProgressBar(true)
        if (selectedIntervalType != TimeIntervalType.DAILY) return
        if (selectedChartType != ChartType.USAGE_CHART) return

        subscribeInPresenter(usageService.getDailyUsage(selectedDate, contract.electricServiceId, contract.contractId, accountNumber),
            onNext = { usages: List<DailyUsage> ->
                screen?.showProgressBar(false)
                dailyUsage = usages
                updateDailyChart()
                screen?.displayChart()
            },
            onError = {
                screen?.showProgressBar(false)
                dailyUsage = listOf()
                updateDailyChart()
            })
    }

    private fun getWeeklyData(contract: Contract, accountNumber: String) {
        screen?.showProgressBar(true)
        if (selectedIntervalType != TimeIntervalType.WEEKLY) return
        if (selectedChartType != ChartType.HEAT_MAP) return
        subscribeInPresenter(usageService.getWeeklyUsage(selectedDate, contract.electricServiceId, contract.contractId, accountNumber),
            onNext = { usages: List<WeeklyUsage> ->
                screen?.showProgressBar(false)
                weeklyUsage = usages.sortedBy { it.date }
                updateWeeklyChart()
                screen?.displayChart()
            },
            onError = {
                screen?.showProgressBar(false)
                weeklyUsage = listOf()
                updateWeeklyChart()
            })
    }

    private fun getMonthlyData(contract: Contract, accountNumber: String) {
        screen?.showProgressBar(true)
        if (selectedIntervalType != TimeIntervalType.MONTHLY) return
        // Unlike the other loaders, this one sends selectedDate.withLastDayOfMonth() and uses only
        // the second element of the result pair.
        subscribeInPresenter(usageService.getMonthlyUsage(selectedDate.withLastDayOfMonth(), contract.electricServiceId, contract.contractId, accountNumber),
            onNext = {
                screen?.showProgressBar(false)
                monthlyUsage = it.second.sortedBy { usage -> usage.date }
                updateMonthlyChart()
                screen?.displayChart()
            },
            onError = {
                screen?.showProgressBar(false)
                monthlyUsage = listOf()
                updateMonthlyChart()
            })
    }

    private fun getYearlyData(contract: Contract, accountNumber: String) {
        screen?.showProgressBar(true)
        if (selectedIntervalType != TimeIntervalType.YEARLY) return
        // A successful result is sorted by date before it is cached. A failure caches an empty
        // list and clears the chart.
        subscribeInPresenter(usageService.getYearlyUsage(selectedDate, contract.electricServiceId, contract.contractId, accountNumber),
            onNext = { usages: List<YearlyUsage> ->
                screen?.showProgressBar(false)
                yearlyUsage = usages.sortedBy { it.date }
                updateYearlyChart()
                screen?.displayChart()
            },
            onError = {
                screen?.showProgressBar(false)
                yearlyUsage = listOf()
                updateYearlyChart()
            })
    }

    /**
     * Returns null until account details with a selected contract have loaded.
     */
    fun selectedContractForm(): Contract? {
        return selectedContract
    }
}
