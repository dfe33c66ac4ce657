/*
 * Loads account details for an account number and passes them, or an error message, to the
 * attached screen. It also stores a chosen contract id in user settings. Results go through the
 * nullable screen, so nothing is shown if it is absent.
 */
package com.melroria.core.screens.account.selection

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails

class AddressSelectionPresenter(view: AddressSelectionScreen, configuration: PresenterConfiguration) :
    BasePresenter<AddressSelectionScreen>(view, configuration) {

    fun getAccountDetails(accountNumber: String) {
        subscribeInPresenter(accountService.getAccountDetails(accountNumber), { it: AccountDetails ->
            screen?.setAccountDetails(it)
        }, { it: Throwable ->
            screen?.displayErrorMessage(getCirroErrorMessage(it))
        })
    }

    fun updateContractId(contractId: String) {
        // The setting is written only when the id differs, so passing the current id leaves it
        // untouched.
        if (userSettings.selectedCO != contractId) {
            userSettings.selectedCO = contractId
        }
    }

}
