/*
 * Presenter for the plan offer details screen; it adds nothing beyond BasePresenter.
 */
package com.melroria.core.screens.account.plans.offerDetails

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class PlanOfferDetailsPresenter(
        view: PlanOfferDetailsScreen,
        configuration: PresenterConfiguration
) : BasePresenter<PlanOfferDetailsScreen>(view, configuration) {

}
