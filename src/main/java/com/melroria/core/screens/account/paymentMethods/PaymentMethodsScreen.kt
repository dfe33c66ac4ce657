/*
 * Contract the payment methods view implements for its presenter: list and error display, loading
 * indicator, toggles for adding bank accounts or cards, and the menu balance.
 */
package com.melroria.core.screens.account.paymentMethods

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.payment.methods.PaymentMethod

interface PaymentMethodsScreen : BaseScreen {
    fun onPaymentMethodListUpdated(paymentMethodsList: List<PaymentMethod>)
    fun displayErrorMessage(error: String)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun enableAddNewBankAccountButton(enable: Boolean)
    fun enableAddNewCreditCardButton(enable: Boolean)
    fun enableCannotPayHelpers(allowedToUseCreditCard: Boolean, allowedToUseBankAccount: Boolean)
    fun setBalanceInMenu(balance: Double)
}
