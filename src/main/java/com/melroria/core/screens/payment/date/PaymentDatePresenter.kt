/*
 * Loads an account's balance in the view model scope and tells the screen whether anything is owed
 * and when it is due; a failed fetch is only logged.
 */
package com.melroria.core.screens.payment.date

import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentDatePresenter(view: PaymentDateScreen, configuration: PresenterConfiguration) : BasePresenter<PaymentDateScreen>(view, configuration) {

	fun getBalance(accountNumber: String): Job {
		return viewModelScope.launch {
			try {
				val response = billingService.getBalance(accountNumber)
				// Only a balance above zero counts: 0 or a credit gives false.
				screen?.setHasBalance(response.currentBalance > 0)
				// A missing due date falls back to the current moment.
				screen?.setDueDate(response.dueDate ?: Date())
			} catch (e: Exception){
				Clog.e(e)
			}
		}
	}
}
