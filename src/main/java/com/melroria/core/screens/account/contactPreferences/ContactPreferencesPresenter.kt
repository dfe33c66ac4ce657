/*
 * Loads account details for the stored contract account, then reads and updates the newsletter
 * marketing preference for the selected contract. Call initScreen before readPreferences, because
 * readPreferences exits early while accountDetails is null. All three methods share accountNumber.
 */
package com.melroria.core.screens.account.contactPreferences

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.ReadContractAlertPrefForm
import com.melroria.core.models.account.UpdateContactInfoForm
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.utils.isTruthy

class ContactPreferencesPresenter(
    view: ContactPreferencesScreen,
    configuration: PresenterConfiguration
) : BasePresenter<ContactPreferencesScreen>(view, configuration) {

    var accountDetails: AccountDetails? = null

    /**
     * Read once when the presenter is built. It becomes an empty string when no user is stored,
     * and that value is still sent in every request.
     */
    var accountNumber = userSettings.user?.contractAccountNumber ?: ""

    suspend fun initScreen() {
        screen?.showLoadingIndicator()
        accountDetails = accountService.getAccountDetailsAsync(accountNumber)
        screen?.hideLoadingIndicator()
    }

    suspend fun readPreferences() {
        screen?.showLoadingIndicator()
        // With no details or no selected contract, nothing is requested. The indicator is hidden
        // before returning so it does not stay on screen.
        val contract = accountDetails?.getSelectedContract() ?: let {
            screen?.hideLoadingIndicator()
            return
        }

        val form = ReadContractAlertPrefForm(
            accountDetails?.businessPartnerNumber ?: "",
            contract.contractId,
            accountNumber
        )
        // A failed read shows the error but does not return, so the switch is still set from a
        // null flag.
        val response = try {
            accountService.readContactAlertPref(form)
        } catch (ex: Exception) {
            screen?.displayDialogError(getCirroErrorMessage(ex))
            null
        }

        screen?.setGmeNewsletterSwitch(isTruthy(response?.marketingPref?.prodServMktFlag))
        screen?.hideLoadingIndicator()
    }

    fun updatePreferences(checked: Boolean) {
        screen?.showLoadingIndicator()
        screen?.let {
            val bp = accountDetails?.businessPartnerNumber ?: ""
            // Only the account number, business partner number, switch state and cssUser carry
            // data. All other text fields are sent empty.
            val form = UpdateContactInfoForm(
                accountNumber,
                "",
                "",
                "",
                "",
                "",
                bp,
                userName = "",
                checked,
                userSettings.user?.cssUser ?: ""
            )

            subscribeInPresenter(accountService.updateContactPreferences(form), {
                screen?.hideLoadingIndicator()
            }, { error ->
                screen?.hideLoadingIndicator()
                screen?.displayDialogError(getCirroErrorMessage(error))
            })
        }
    }
}
