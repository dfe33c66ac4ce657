/*
 * Loads an account's balance into the amount screen with a coroutine and tells the screen each
 * time the other-amount field's text changes. Both paths reach the screen through screen?, so
 * nothing is delivered while it is null.
 */
package com.melroria.core.screens.payment.amount

import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.balance.Balance
import io.reactivex.Observable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentAmountPresenter(
    view: PaymentAmountScreen,
    configuration: PresenterConfiguration
) : BasePresenter<PaymentAmountScreen>(view, configuration) {

  /**
   * The launched Job is returned so a caller can cancel or join it. Any exception from getBalance
   * is logged and replaced by a default Balance(), so setBalance is called on failure as well as
   * on success.
   */
  fun getBalance(accountNumber: String): Job =
      viewModelScope.launch {
        try {
          val balance = billingService.getBalance(accountNumber)
          screen?.setBalance(balance)
        } catch (error: Exception) {
          Clog.e(error)
          screen?.setBalance(Balance())
        }
      }

  /**
   * map is used only for its side effect: every emitted text, empty included, calls
   * onOtherAmountInput. The subscription is kept in disposables.
   */
  fun onInputFieldPopulated(textChanges: Observable<CharSequence>) {
    disposables.add(
        textChanges
            .map {
              screen?.onOtherAmountInput()
            }
            .subscribe()
    )
  }
}
