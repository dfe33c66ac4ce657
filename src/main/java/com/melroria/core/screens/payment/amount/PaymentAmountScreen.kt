/*
 * Callbacks the amount presenter drives: balance results and notice of other-amount typing.
 */
package com.melroria.core.screens.payment.amount

import com.melroria.core.base.BaseScreen
import com.melroria.core.models.payment.balance.Balance

interface PaymentAmountScreen : BaseScreen {

  fun setBalance(balanceDetails: Balance)
  fun onOtherAmountInput()
}
