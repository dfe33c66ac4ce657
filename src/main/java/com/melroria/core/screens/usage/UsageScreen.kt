/*
 * Declares the usage view: it shows a service address, takes nullable line and bar chart entries,
 * draws or clears the chart, and offers a jump to recent data.
 */
package com.melroria.core.screens.usage

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.Address

interface UsageScreen : BaseScreen {
    fun populateContactAddress(serviceAddress: Address)
    fun displayChart()
    fun clearChart()
    fun showJumpToRecentDataDialog()
    fun setUsageData(lineEntryList: List<Entry>?, barEntryList: List<BarEntry>?)
}
