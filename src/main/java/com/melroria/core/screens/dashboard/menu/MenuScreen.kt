package com.melroria.core.screens.dashboard.menu

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract

/**
 * Menu view contract. MenuPresenter forwards clicks and loaded account details through these
 * methods.
 */
interface MenuScreen : BaseScreen {

    /**
     * Pass selected usage contracts to usage details screen
     */
    fun getMonthlyData(contract: Contract)

    /**
     * Pass selected contracts to usage details screen
     */
    fun getContracts()

    /**
     * Go to usage details screen
     */
    fun goToUsageDetails()

    /**
     * Go to account details screen
     */
    fun goToAccountDetails()

    /**
     * Go to support screen
     */
    fun goToSupportScreen()

    /**
     * Set plan desc text
     */
    fun setContractText(accountDetails: AccountDetails)

    /**
     * Called back by the presenter when the account selector is tapped.
     */
    fun onAccountSelectionClick()
}
