/*
 * Callbacks the presenter uses to hand results to the payment-submitted UI; a null getContext
 * leaves the bitmap uncached.
 */
package com.melroria.core.screens.payment.submit

import android.content.Context
import com.melroria.core.base.BaseScreen
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.PaymentHistoryRecord
import java.io.File

interface PaymentSubmittedScreen : BaseScreen {
    fun getContext(): Context?
    fun goToDashboard()
    fun setAccountDetails(accountDetails: AccountDetails?)
    fun onBitmapStoredInCache(file: File)
    fun adjustViewPaymentCancelled(paymentCancelled: Boolean)
    fun displayErrorMessage(error: String)
    fun setupSchedulePaymentView(paymentHistoryRecord: PaymentHistoryRecord?)
}
