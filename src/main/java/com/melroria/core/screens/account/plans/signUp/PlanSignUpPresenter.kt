/*
 * Drives plan sign-up: loads account details with their selected contract, toggles sign-up from
 * the terms checkbox, and submits the plan swap. Results reach the view only through the nullable
 * screen, so each call is skipped while it is null. Load and checkbox errors are only logged; swap
 * errors are shown as a message.
 */
package com.melroria.core.screens.account.plans.signUp

import clog.Clog
import com.jakewharton.rxbinding2.InitialValueObservable
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.utils.AccountContractException

class PlanSignUpPresenter(
    view: PlanSignUpScreen,
    configuration: PresenterConfiguration
) :
    BasePresenter<PlanSignUpScreen>(view, configuration) {


    fun getAccountDetails(accountNumber: String) {
        subscribeInPresenter(accountService.getAccountDetails(accountNumber),
            {
                // With no selected contract the lambda throws AccountContractException, so
                // setAccountDetails never receives a missing contract.
                val contract = getSelectedContract(it) ?: throw AccountContractException()
                screen?.setAccountDetails(contract, it)
            },
            { Clog.e(it) })
    }


    fun onContractDocumentsClick() = screen?.showContractDocumentsDialog()

    fun onCheckedChanges(agreeTermsCheckboxChangeObservable: InitialValueObservable<Boolean>) {
        disposables.add(
            agreeTermsCheckboxChangeObservable
                .map {
                    // InitialValueObservable emits the current checkbox state first, so the button
                    // matches it immediately.
                    screen?.enableSignUp(it)
                }
                .subscribe(
                    {},
                    { Clog.e(it) })
        )

    }


    fun submitSwap(accountNumber: String, contractId: String, planOffer: PlanOffer, messageId: String) {
        subscribeInPresenter(planService.submitSwap(accountNumber, contractId, planOffer, messageId),
            {
                screen?.submitSwapSuccess(it.confirmationNumber)
                screen?.planSignUpAnalyticsEvent()
            },
            { screen?.displayErrorMessage(getCirroErrorMessage(it)) })
    }
}
