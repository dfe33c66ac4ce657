package com.melroria.core.screens.dashboard.billing

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.payment.methods.PaymentMethod

/**
 * Interface used for presenting payments. Can be use for rendering standard dialogs
 * Override functions and add platform specific logic
 */
interface BillingDrawerScreen : BaseScreen {

    /**
     * Set the balance information of the account
     */
    fun setBalance(balanceDetails: Balance)

    /**
     * Set the average billing details
     */
    fun setAverageBillingDetails(accountDetails: AccountDetails?, averageBillingDetails: AverageBillingResponse?)


    /**
     * Set balance error
     */
    fun onBalanceError()

    /**
     * Set payment method
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod?)

    /**
     * Enroll auto pay analytics event
     */
    fun enrollInAutoPayAnalyticsEvent()

    /**
     * Go to payment methods
     */
    fun goToPaymentMethods()

    /**
     * Submit a payment to a customer's account
     */
    fun submitPayment()

    /**
     * update the drawer views when the customer is auto pay enabled or disabled
     */
    fun adjustViewIsAutoPay(autoPayFlag: Boolean)

    /**
     * show or update the payment section content container
     */
    fun updatePaymentSection(emptyForm: Boolean)

    /**
     * Display dialog error
     */
    fun displayDialogError(error: String)
}
