/*
 * Callbacks the date presenter uses to show balance status and due date.
 */
package com.melroria.core.screens.payment.date

import com.melroria.core.base.BaseScreen
import java.util.Date

interface PaymentDateScreen : BaseScreen {
	fun setHasBalance(hasBalance: Boolean)
	fun setDueDate(dueDate: Date)
}
