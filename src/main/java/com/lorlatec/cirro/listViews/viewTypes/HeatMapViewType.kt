/*
 * Carries monthly usage entries, a loaded flag and an optional month date for a heat map chart
 * card, all mutable with empty defaults, and reports the heat map layout.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.usage.MonthlyUsage
import com.lorlatec.cirro.R
import java.util.Date

class HeatMapViewType(var barData: List<MonthlyUsage> = listOf(),
                      var dataLoaded: Boolean = false,
                      var monthDate: Date? = null) : BaseViewModel() {

    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.heat_map_chart_card
    }
}
