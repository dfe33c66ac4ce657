/*
 * The screen the presenter drives: a merged history list, two empty states, error dialogs, date
 * pickers and the chosen start and end dates.
 */
package com.melroria.core.screens.account.history

import com.melroria.core.base.BaseScreen
import java.util.Date

interface PaymentHistoryScreen : BaseScreen {
    /**
     * The list mixes billing and payment records, hence the element type Any.
     */
    fun onBillingHistorySuccess(list: List<Any>)

    fun showEmptyState()
    fun showEmptyTimeFrameState()

    fun displayDialogError(error: String)

    fun showDatePicker(date: Date, pickerType: PickerType)

    fun setStartDate(date: Date)

    fun setEndDate(date: Date)
}
