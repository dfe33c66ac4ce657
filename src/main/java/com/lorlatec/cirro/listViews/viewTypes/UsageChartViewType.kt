/*
 * Holds the monthly usage bars, a loaded flag and an optional month for the usage chart card row.
 * The defaults give an empty, not-yet-loaded chart with no month, and all three fields can be
 * updated in place.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.usage.MonthlyUsage
import com.lorlatec.cirro.R
import java.util.Date

class UsageChartViewType(var barData: List<MonthlyUsage> = listOf(),
                         var dataLoaded: Boolean = false,
                         var monthDate: Date? = null): BaseViewModel() {
    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.layout_usage_chart_card
    }

}
