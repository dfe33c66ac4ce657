/*
 * Holds the submitted plan offer with its confirmation number, account number and check digit for
 * a list row that always uses the renewal-complete plan submitted layout.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.lorlatec.cirro.R

class PlanSubmittedViewType(val planOffer: PlanOffer,
                            val confirmationNumber: String,
                            val accountNumber: String,
                            val checkDigit: String): BaseViewModel() {
    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.item_renewal_complete_plan_submitted
    }
}
