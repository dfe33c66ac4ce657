/*
 * Loads plan offers for a contract. It first fetches account details to get the business partner
 * number, then asks the plan service for the current plan and its alternatives. Results go to the
 * screen, and errors are shown as a dialog. A separate suspend helper picks the contract to use
 * from the account details.
 */
package com.melroria.core.screens.account.plans.offers

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.Contract
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.rest.rawModels.plan.PlanOffer
import io.reactivex.Observable

class PlanOffersPresenter(
        view: PlanOffersScreen,
        configuration: PresenterConfiguration
) : BasePresenter<PlanOffersScreen>(view, configuration) {

    fun getOffers(accountNumber: String, selectedContract: Contract, messageId: String) {
        screen?.showLoadingIndicator()
        val accountObservable: Observable<AccountDetails> =
                accountService.getAccountDetails(accountNumber)
        // concatMap waits for the account details, then requests plans with its business partner
        // number; if the account request fails, no plan request is made and the error handler
        // runs.
        val plansObservable: Observable<Pair<PlanOffer, List<PlanOffer>>> = accountObservable
                .concatMap {
                    planService
                            .getPlans(
                                    accountNumber,
                                    it.businessPartnerNumber,
                                    selectedContract.contractId,
                                    selectedContract.electricServiceId,
                                    messageId
                            )
                }
        subscribeInPresenter(
                plansObservable,
                { plans ->
                    screen?.hideLoadingIndicator()
                    // The pair's first value is passed as the current plan and its second as the
                    // offers; analytics see the offers before they are displayed.
                    screen?.productStringAnalytics(plans.second)
                    screen?.showPlans(plans.first, plans.second)
                },
                {
                    Clog.e(it)
                    screen?.hideLoadingIndicator()
                    screen?.displayDialogError(getCirroErrorMessage(it))
                }
        )
    }

    suspend fun getContract(accountNumber: String, contractId: String?): Contract? {
        val accountDetails = accountService.getAccountDetailsAsync(accountNumber)
        // A null or empty contractId falls back to the account's selected contract; any other id
        // is looked up, and either path may yield null.
        return if (contractId.isNullOrEmpty()) {
            accountDetails.getSelectedContract()
        } else {
            accountDetails.getContract(contractId)
        }
    }
}
