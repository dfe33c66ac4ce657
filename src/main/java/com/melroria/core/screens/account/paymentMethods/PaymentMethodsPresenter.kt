/*
 * Drives the payment methods screen. It fetches account details first and uses them to switch the
 * add-bank-account, add-card and cannot-pay controls. Only after that succeeds does it request the
 * payment methods and push them to the screen. Both Rx requests go through subscribeInPresenter,
 * while the menu balance is fetched separately in a coroutine. Every screen call is null-safe, so
 * results that arrive while no screen is attached are dropped.
 */
package com.melroria.core.screens.account.paymentMethods

import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import io.reactivex.Observable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shown in the menu when the balance request throws, so the menu still receives a number.
 */
private const val DEFAULT_BALANCE = 0.0

class PaymentMethodsPresenter(
        view: PaymentMethodsScreen,
        configuration: PresenterConfiguration
) : BasePresenter<PaymentMethodsScreen>(view, configuration) {

    fun getAccountDetails(accountNumber: String, bpNumber: String) {
        screen?.showLoadingIndicator()
        // Inside this block it is the screen; in the error lambda below it is rebound to the
        // throwable, which is why that branch goes back to screen?.
        screen?.let {
            val accountDetailsObservable: Observable<AccountDetails> =
                    accountService.getAccountDetails(accountNumber = accountNumber)
            subscribeInPresenter(
                    accountDetailsObservable,
                    { accountDetails: AccountDetails ->
                        it.enableAddNewBankAccountButton(accountDetails.bankAccountsAllowed)
                        it.enableAddNewCreditCardButton(accountDetails.creditCardsAllowed)
                        it.enableCannotPayHelpers(accountDetails.creditCardsAllowed, accountDetails.bankAccountsAllowed)
                        // Chaining here makes the list request wait on account details; bpNumber
                        // is only passed through to it.
                        getPaymentMethods(accountNumber, bpNumber)
                    },
                    {
                        // On failure the list is never requested; the indicator is hidden and the
                        // error shown.
                        Clog.e(it)
                        screen?.hideLoadingIndicator()
                        screen?.displayErrorMessage(getCirroErrorMessage(it))
                    }
            )
        }

    }

    /**
     * Returns the launched Job so a caller can cancel or join it; the work is tied to
     * viewModelScope.
     */
    fun getBalance(accountNumber: String): Job = viewModelScope.launch {
        try {
            val balance = billingService.getBalance(accountNumber)
            screen?.setBalanceInMenu(balance.balanceWithCredit)
        } catch (ex: Exception) {
            Clog.e(ex)
            screen?.setBalanceInMenu(DEFAULT_BALANCE)
        }
    }

    private fun getPaymentMethods(accountNumber: String, bpNumber: String) = subscribeInPresenter(
            billingService.getPaymentMethods(
                    businessPartnerNumber = bpNumber,
                    accountNumber = accountNumber
            ),
            { paymentMethods -> screen?.onPaymentMethodListUpdated(paymentMethods) },
            {
                Clog.e(it)
                screen?.hideLoadingIndicator()
                screen?.displayErrorMessage(getCirroErrorMessage(it))
            }
    )
}
