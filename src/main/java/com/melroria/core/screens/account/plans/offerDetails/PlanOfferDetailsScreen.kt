/*
 * Screen contract for plan offer details, adding nothing to BaseScreen.
 */
package com.melroria.core.screens.account.plans.offerDetails

import com.melroria.core.base.BaseScreen

interface PlanOfferDetailsScreen : BaseScreen {

}
