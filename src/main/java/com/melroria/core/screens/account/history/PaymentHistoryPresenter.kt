/*
 * Loads an account's payment and billing history for a chosen date range and shows the result on a
 * PaymentHistoryScreen. Date button clicks and picked dates are passed straight to the screen.
 * getBillingHistoryList fetches both histories. displayHistory then keeps only the payments inside
 * the range and shows one of three states: fully empty, empty for the time frame, or the merged
 * list. The progress bar is shown when loading starts and hidden on both the success and error
 * paths.
 */
package com.melroria.core.screens.account.history

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.payment.BillingHistoryRecord
import com.melroria.core.models.payment.PaymentHistoryRecord
import com.melroria.core.utils.format
import com.melroria.core.utils.toDate
import com.melroria.core.utils.withFirstDayOfMonth
import com.melroria.core.utils.withLastDayOfMonth
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.rxSingle

class PaymentHistoryPresenter(view: PaymentHistoryScreen, configuration: PresenterConfiguration) :
    BasePresenter<PaymentHistoryScreen>(view, configuration) {

    fun onStartDateButtonClick(date: Date) =
        screen?.showDatePicker(date, PickerType.START)

    fun onEndDateButtonClick(date: Date) =
        screen?.showDatePicker(date, PickerType.END)

    fun setStartDate(date: Date) =
        screen?.setStartDate(date)

    fun setEndDate(date: Date) =
        screen?.setEndDate(date)

    /**
     * Holds both results together so the one success callback gets them at once.
     */
    data class BillingHistoryListResponse(
        val unfilteredPaymentHistoryRecordHistory: List<PaymentHistoryRecord>,
        val filteredBillingHistory: List<BillingHistoryRecord>
    )

    fun getBillingHistoryList(startDate: Date,
                              endDate: Date,
                              accountNumber: String,
                            ) {
        // The bar is hidden again either in displayHistory or in the error handler.
        screen?.showProgressBar(true)
        // Both async requests start before either is awaited, so they run at the same time. The
        // response is built only after both finish, and a failure in either one goes to the error
        // handler.
        subscribeInPresenter(
            rxSingle(mainDispatcher){
                   // Payment history is loaded in full and filtered locally; billing history is requested for the whole months of the range
                   val unfilteredPaymentHistoryRecordHistory =
                       async { paymentHistoryService.getPaymentHistory(accountNumber)}
                    val filteredBillingHistory =
                        async { paymentHistoryService.getBillingHistory(
                            startDate.withFirstDayOfMonth().format("MM/dd/yyyy"),
                            endDate.withLastDayOfMonth().format("MM/dd/yyyy"),
                            accountNumber)}
                    BillingHistoryListResponse(
                        unfilteredPaymentHistoryRecordHistory.await(),
                        filteredBillingHistory.await()
                    )
               }
            ,
            { billingHistoryListResponse ->
                displayHistory(
                    billingHistoryListResponse.unfilteredPaymentHistoryRecordHistory,
                    billingHistoryListResponse.filteredBillingHistory,
                    startDate,
                    endDate)
            },
            { e ->
                screen?.showProgressBar(false)
                // On failure no history is shown, so the empty state appears behind the error
                // dialog.
                screen?.showEmptyState()
                screen?.displayDialogError(getCirroErrorMessage(e))
            }
        )
    }

    private fun displayHistory(
                               unfilteredPaymentHistoryRecordHistory: List<PaymentHistoryRecord>,
                               filteredBillingHistory:List<BillingHistoryRecord>,
                               startDate: Date,
                               endDate: Date,
                                ){
        screen?.showProgressBar(false)
        // This checks the lists before date filtering, so showEmptyState means nothing came back
        // at all.
        if ((unfilteredPaymentHistoryRecordHistory + filteredBillingHistory).isEmpty()) {
            screen?.showEmptyState()
        } else {
            // Payment dates are parsed as yyyyMMdd, and both comparisons are strict, so a date
            // equal to either bound is left out.
            val filteredPaymentHistory =  unfilteredPaymentHistoryRecordHistory.filter {paymentHistoryRecord ->
                val date = (paymentHistoryRecord.paymentDate ?: "").toDate("yyyyMMdd")
                date.after(startDate.withFirstDayOfMonth())
                        &&
                        date.before(endDate.withLastDayOfMonth())
            }
            // Billing records come first, followed by the kept payments in the order they were
            // received.
            val history =  filteredBillingHistory + filteredPaymentHistory

            if (history.isEmpty()) {
                // Example: no billing records and three payments all dated before the start month
                // leave this list empty, so the time-frame state is shown instead of the general
                // empty state.
                screen?.showEmptyTimeFrameState()
            } else {
                screen?.onBillingHistorySuccess(history.toMutableList())
            }
        }
    }
}
