/*
 * Declares the view callbacks the plan sign-up presenter drives: showing account and contract
 * data, the documents dialog, enabling sign-up, swap success with its confirmation number,
 * analytics and errors.
 */
package com.melroria.core.screens.account.plans.signUp

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.Contract

interface PlanSignUpScreen : BaseScreen {
    fun setAccountDetails(contract: Contract, accountDetails: AccountDetails)
    fun showContractDocumentsDialog()
    fun enableSignUp(enable: Boolean)
    fun submitSwapSuccess(confirmationNumber: String)
    fun planSignUpAnalyticsEvent()
    fun displayErrorMessage(error: String)
}
