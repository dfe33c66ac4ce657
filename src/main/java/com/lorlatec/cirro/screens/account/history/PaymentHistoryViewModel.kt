/*
 * Holds the payment history date range in LiveData so it outlives the fragment's view.
 */
package com.lorlatec.cirro.screens.account.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date

class PaymentHistoryViewModel : ViewModel() {

    private val _state = MutableLiveData<State>()

    val state: LiveData<State>
        get() = _state

    fun updateState(block: (State) -> State) {
        _state.apply {
            // With no state yet, block receives a default State whose dates are both now.
            value = block(value ?: State())
        }
    }

    data class State(
        val startDate: Date = Date(),
        val endDate: Date = Date(),
    )
}
