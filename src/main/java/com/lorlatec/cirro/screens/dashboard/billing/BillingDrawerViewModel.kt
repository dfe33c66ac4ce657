/*
 * Loads an account's payment history and keeps the records whose status is PENDING as the
 * scheduled-payment state, then signals completion through an event flow. The fragment calls
 * getScheduledPayments, collects eventsFlow, and on each event reads scheduledPaymentsInfo, which
 * returns the state flow's current value.
 */
package com.lorlatec.cirro.screens.dashboard.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.models.payment.BillingDrawerEvent
import com.melroria.core.models.payment.PaymentHistoryRecord
import com.melroria.core.services.paymentHistory.PaymentHistoryService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BillingDrawerViewModel @Inject constructor(
    private val paymentHistoryService: PaymentHistoryService,
) : ViewModel() {

    /**
     * Both flags are derived from the list in getScheduledPayments; the defaults describe an
     * account with no pending payments.
     */
    data class ScheduledPaymentsInfo(
        val scheduledPaymentsList: List<PaymentHistoryRecord> = emptyList(),
        val isMultiplePayments: Boolean = false,
        val isScheduledPayments: Boolean = false
    )

    /**
     * A rendezvous channel: each send suspends until a collector receives it, and receiveAsFlow
     * hands each event to just one collector.
     */
    private val eventChannel = Channel<BillingDrawerEvent>()
    val eventsFlow = eventChannel.receiveAsFlow()

    private val _scheduledPaymentsInfo = MutableStateFlow(ScheduledPaymentsInfo())
    val scheduledPaymentsInfo: ScheduledPaymentsInfo get() = _scheduledPaymentsInfo.value

    fun getScheduledPayments(accountNumber: String) {
        viewModelScope.launch {
            try {
                val paymentHistory = paymentHistoryService.getPaymentHistory(accountNumber)
                // The status match ignores case, and records with a null status are left out. For
                // example, three records with two pending give isScheduledPayments true and
                // isMultiplePayments true.
                val scheduledPayments = paymentHistory.filter { it.status?.uppercase() == "PENDING" }
                _scheduledPaymentsInfo.value = ScheduledPaymentsInfo(
                    scheduledPaymentsList = scheduledPayments,
                    isScheduledPayments = scheduledPayments.isNotEmpty(),
                    isMultiplePayments = scheduledPayments.size > 1
                )
                eventChannel.send(BillingDrawerEvent.ScheduledPaymentsLoaded)
            } catch (e: Exception) {
                // On failure the previous state is kept, but the event is still sent so the screen
                // can take its non-scheduled path.
                Clog.e(e)
                eventChannel.send(BillingDrawerEvent.ScheduledPaymentsLoaded)
            }
        }
    }
}
