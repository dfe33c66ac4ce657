/*
 * Callbacks the plan offers view implements: loading indicator, dialog errors, analytics on the
 * offer list, and showing the current plan beside its offers.
 */
package com.melroria.core.screens.account.plans.offers

import com.melroria.core.base.BaseScreen
import com.melroria.core.rest.rawModels.plan.PlanOffer

interface PlanOffersScreen : BaseScreen {

    fun productStringAnalytics(tosPlans: List<PlanOffer>)
    fun showPlans(currentPlan: PlanOffer, offers: List<PlanOffer>)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun displayDialogError(error: String)
}
