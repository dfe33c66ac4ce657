/*
 * Bundles a plan offer, the account contract and a message id into a list row that uses the plan
 * offer card layout. The offer and contract are mutable, so they can be replaced after creation.
 */
package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel
import com.melroria.core.base.BaseViewTypesFactory
import com.melroria.core.models.account.details.Contract
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.lorlatec.cirro.R

class PlanOfferViewType(var planOffer: PlanOffer,
                        var contract: Contract,
                        val messageId: String): BaseViewModel() {

    override fun type(viewTypesFactory: BaseViewTypesFactory): Int {
        return R.layout.plan_offer_card
    }

}
