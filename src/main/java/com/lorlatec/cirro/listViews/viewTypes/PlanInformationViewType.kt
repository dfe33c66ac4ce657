/*
 * Carries a PlanOffer into a list row that always uses the renewal-complete plan information
 * layout, whatever factory is passed to type.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.lorlatec.cirro.R

class PlanInformationViewType(val planOffer: PlanOffer): BaseViewModel() {
    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.item_renewal_complete_plan_information
    }
}
