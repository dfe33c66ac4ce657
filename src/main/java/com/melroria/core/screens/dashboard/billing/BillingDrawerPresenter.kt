/*
 * Loads the billing drawer's balance, autopay status, payment methods and average billing details,
 * and passes each result to the screen if one is attached. The companion holds a payment form and
 * balance that all instances share. getBalance overwrites that balance, while checkForAutoPay and
 * setPaymentMethods read or replace the form. Rx calls go through subscribeInPresenter with
 * separate success and error handlers, and getBalance runs as a coroutine in viewModelScope.
 * getPaymentMethods fetches account details and payment methods at the same time, then keeps only
 * the types the account allows.
 */
package com.melroria.core.screens.dashboard.billing

import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.analytics.AnalyticsTrackingManager
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.utils.isTruthy
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

/**
 * The analytics manager reports errors from the balance and autopay-status loads.
 */
class BillingDrawerPresenter(
    view: BillingDrawerScreen,
    configuration: PresenterConfiguration,
    val analyticsTrackingManager: AnalyticsTrackingManager,
) : BasePresenter<BillingDrawerScreen>(view, configuration) {

    /**
     * Carries both results of the parallel requests in getPaymentMethods to a single success
     * handler.
     */
    data class AccountDetailsAndPaymentMethodsResponse(
        val accountDetails: AccountDetails,
        val paymentMethods: List<PaymentMethod>
    )
    /**
     * These values live in the companion, so they outlive any one presenter, and a change made by
     * one instance is seen by the next.
     */
    companion object {
        // Payment form and balance shared across presenter instances
        var paymentForm = SubmitPaymentForm()
        var balance = Balance()

        /**
         * The fresh form has no chosen payment method, so the next setPaymentMethods falls back to
         * a default.
         */
        fun resetForm() {
            paymentForm = SubmitPaymentForm()
        }
    }

    fun checkForAutoPay(accountNumber: String, bpNumber: String) {
        subscribeInPresenter(
            billingService.getPaymentMethods(accountNumber, bpNumber),
            {
                // Only the first method flagged for autopay is copied, and if none is flagged the
                // form's current method stays as it is.
                it.firstOrNull { pm -> pm.isRegisteredWithAutoPay }?.let { paymentMethod ->
                    paymentForm.paymentMethod = paymentMethod
                }
            },
            {
                // A failure is only logged, and the screen is not told.
                Clog.e(it)
            }
        )
    }

    /**
     * The launched Job is returned so the caller can cancel or join it.
     */
    fun getBalance(accountNumber: String): Job {
        return viewModelScope.launch {
            try {
                val balanceDetails = billingService.getBalance(accountNumber)
                // The shared balance is replaced before the screen is updated.
                balance = balanceDetails
                screen?.setBalance(balanceDetails)
            } catch (e: Exception) {
                // On failure the shared balance keeps its previous value.
                Clog.e(e)
                screen?.onBalanceError()
                analyticsTrackingManager.trackError(
                    "Error",
                    getCirroErrorMessage(e),
                    false,
                )
            }
        }
    }

    fun getAutoPayStatus(accountNumber: String, bpNumber: String) {
        // The screen gets true if any returned method is registered with autopay, and an empty
        // list gives false.
        subscribeInPresenter(
            billingService.getPaymentMethods(accountNumber, bpNumber),
            { response ->
                screen?.adjustViewIsAutoPay(response.any { it.isRegisteredWithAutoPay })
            },
            {
                analyticsTrackingManager.trackError(
                    "Error",
                    getCirroErrorMessage(it),
                    false,
                )
                screen?.displayDialogError(getCirroErrorMessage(it))
            }
        )
    }

    /**
     * Checks run in order and the first match wins: an autopay account with a balance of -5 gets
     * CREDIT_BALANCE, and with a past-due amount of 20 it gets AUTO_PAY_PAST_DUE rather than
     * AUTO_PAY. The null dueDate case is handled first, so the !! below cannot throw.
     */
    fun getBalanceType(balanceDetails: Balance): BalanceType {
        return if (balanceDetails.dueDate == null)
            BalanceType.NEW_CUSTOMER
        else if (balanceDetails.balanceWithCredit < 0) {
            BalanceType.CREDIT_BALANCE
        } else if (balanceDetails.isEnrolledAutoPay && balanceDetails.pastDueAmount > 0) {
            BalanceType.AUTO_PAY_PAST_DUE
        } else if (balanceDetails.isEnrolledAutoPay) {
            BalanceType.AUTO_PAY
        } else if (balanceDetails.pastDueAmount > 0) {
            BalanceType.PAST_DUE
        } else if (balanceDetails.recentPendingPayDate > Date() && balanceDetails.dueDate!! > Date()) {
            BalanceType.SCHEDULED
        } else if (balanceDetails.balanceWithCredit == 0.0) {
            BalanceType.NO_BALANCE
        } else {
            BalanceType.BEFORE_DUE
        }
    }

    fun onPayFromButtonClick() {
        screen?.goToPaymentMethods()
    }

    fun getPaymentMethods(accountNumber: String, bpNumber: String) {
        subscribeInPresenter(
            rxSingle(mainDispatcher) {
                // Both requests start before either one is awaited, so they run at the same time,
                // and a failure in either goes to the error handler.
                val accountDetailsResponseDeferred = async(ioDispatcher) {
                    accountService.getAccountDetails(accountNumber).awaitFirst()
                }

                val paymentMethodsDeferred = async(ioDispatcher) {
                    billingService.getPaymentMethods(accountNumber, bpNumber).awaitFirst()
                }

                val accountDetailsResponse = accountDetailsResponseDeferred.await()
                val paymentMethods = paymentMethodsDeferred.await()
                AccountDetailsAndPaymentMethodsResponse(accountDetailsResponse, paymentMethods)
            },
            { combined ->
                setPaymentMethods(combined.accountDetails, combined.paymentMethods)
            },
            {
                screen?.displayDialogError(getCirroErrorMessage(it))
            }
        )
    }

    private fun setPaymentMethods(
        accountDetailsResponse: AccountDetails,
        paymentMethods: List<PaymentMethod>
    ) {
        // Cards are kept only if the account allows credit cards, and bank methods only if it
        // allows bank accounts; every other type is dropped.
        val supportedPaymentMethods = paymentMethods.filter {
            (accountDetailsResponse.creditCardsAllowed && it.type == PaymentMethodType.CARD)
                    || (accountDetailsResponse.bankAccountsAllowed && it.type == PaymentMethodType.BANK)
        }
        val isOneTimeSelection = paymentForm.isOneTimePaymentMethod
        // A one-time method is kept even when it is absent from the list, but a saved method whose
        // token is no longer supported resets the whole form.
        if (!isOneTimeSelection
            && paymentForm.paymentMethod != null
            && !supportedPaymentMethods.any { it.token == paymentForm.paymentMethod?.token }
        ) {
            // Ensure we clear the payment method if it is no longer supported
            paymentForm = SubmitPaymentForm()
        }

        // Fallback order is the form's method, then the first supported autopay method, then the
        // first supported one, or null for an empty list; the choice is not written back to the
        // form.
        val selectedPaymentMethod = paymentForm.paymentMethod
            ?: supportedPaymentMethods.find { it.isRegisteredWithAutoPay }
            ?: supportedPaymentMethods.firstOrNull()
        screen?.setPaymentMethod(selectedPaymentMethod)
    }

    fun getAmbStatus(accountNumber: String) {
        subscribeInPresenter(
            rxSingle(mainDispatcher) {
                withContext(ioDispatcher) {
                    val account = accountService.getAccountDetails(accountNumber).awaitFirst()
                    val contract = getSelectedContract(account)?.contractId

                    val ambDetails =
                        billingService
                            .getAverageBillingDetails(
                                accountNumber,
                                account.businessPartnerNumber,
                                contract ?: ""
                            )
                            .awaitFirst()

                    Pair(account, ambDetails)
                }
            },
            { (accountDetails, ambDetails) ->
                screen?.setAverageBillingDetails(accountDetails, ambDetails)
            },
            {
                // Any failure, from either request, reports both values as null.
                screen?.setAverageBillingDetails(null, null)
            }
        )
    }

    /**
     * For example, eligible true, active false and a non-flat contract gives true, and a null
     * account or contract counts as not simple flat.
     */
    fun shouldShowAmbDetails(acc: AccountDetails?, avr: AverageBillingResponse?): Boolean {
        val selectedContract = acc?.getSelectedContract()
        val isSimpleFlat = selectedContract?.isSimpleFlat == true
        val eligiblePlanFlag = avr?.averageBillingStatus?.eligiblePlanFlag
        val isEligibleForAmb = eligiblePlanFlag.isTruthy()
        val activePlanFlag = avr?.averageBillingStatus?.activePlanFlag
        val isActiveAmb = activePlanFlag.isTruthy()

        // Only shown when eligible, not already active and not on a simple flat contract
        return isEligibleForAmb && !isActiveAmb && !isSimpleFlat
    }
}
