package com.melroria.core.screens.dashboard.menu

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.Contract

class MenuPresenter(view: MenuScreen, configuration: PresenterConfiguration)
    : BasePresenter<MenuScreen>(view, configuration) {

    // MetricsCard Actions
    fun loadMonthlyUsageData(contract: Contract) {
        // The presenter only hands the selected contract to the screen, which loads the usage
        // itself.
        screen?.getMonthlyData(contract)
    }

    /**
     * Suspends until the account details arrive. A null result leaves the contract text unchanged.
     */
    suspend fun getContracts(accountNumber: String) {
        // A failed load (the menu also loads under a dashboard that is sending a logged-out user to
        // login) is logged like the presenters' other failures, and the text stays as it is.
        val accountDetails = try {
            accountService.getAccountDetailsAsync(accountNumber)
        } catch (e: Exception) {
            Clog.e(e)
            return
        }
        screen?.setContractText(accountDetails)
    }

    fun onUsageDetailsClick() {
        screen?.goToUsageDetails()
    }

    fun onAccountDetailsClick() {
        screen?.goToAccountDetails()
    }

    fun onSupportScreenClick() {
        screen?.goToSupportScreen()
    }

    fun onAccountSelectionClick() {
        screen?.onAccountSelectionClick()
    }

    /**
     * Menu List Multiple Accounts
     */
    fun haveMultipleAccounts(): Boolean {
        // Any exception while checking the user is logged and treated as a single account, so the
        // menu still renders.
        return try {
            with(configuration.userSettings.user) {
                // With no user loaded, this is false.
                this != null && this.haveMultipleAddresses(this.contractAccountNumber)
            }
        } catch (e: Exception) {
            Clog.e("haveMultipleAccounts: $e")
            false
        }
    }
}
