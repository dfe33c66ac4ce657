/*
 * Holds the report-an-error form state and submits the report. start() seeds the form from the
 * signed-in user, and callers change fields through updateState, which also recomputes whether
 * submit is enabled. sendErrorReport toggles isRefreshing around the service call and emits a
 * one-time navigation event when the response is valid.
 */
package com.lorlatec.cirro.screens.footer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clog.Clog
import com.melroria.core.models.support.IReportAnErrorViewModel
import com.melroria.core.models.support.ReportAnErrorEvent
import com.melroria.core.models.support.SendErrorReportForm
import com.melroria.core.services.support.SupportService
import com.melroria.core.settings.UserSettings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ReportAnErrorViewModel(
    private val userSettings: UserSettings,
    private val supportService: SupportService
) : ViewModel(), IReportAnErrorViewModel {
    /**
     * isOutsideLogin defaults to true, so until start() runs, the stricter rule that also requires
     * an email applies.
     */
    data class State(
        val email: String = "",
        val accountNumber: String = "",
        val errorType: String = "",
        val errorDetails: String = "",
        val isOutsideLogin: Boolean = true,
        val enableSubmitButton: Boolean = false,
        val emailIsValidOrEmpty: Boolean = true,
    )

    /**
     * Holds no value until the first updateState call, so observers receive nothing before start()
     * or an edit.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> get() = _state

    /**
     * A buffered channel holds events sent while nothing is collecting, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventChannel = Channel<ReportAnErrorEvent>(Channel.BUFFERED)
    override val eventsFlow: Flow<ReportAnErrorEvent> = eventChannel.receiveAsFlow()

    private val _isRefreshing = MutableLiveData(false)
    override val isRefreshing: LiveData<Boolean> = _isRefreshing

    // Applies the block, then recomputes whether the submit button is enabled.
    fun updateState(block: State.() -> State) {
        // With no prior state, the block is applied to the defaults.
        val newState = (_state.value ?: State()).block()

        _state.value = newState.copy(
            enableSubmitButton = if (newState.isOutsideLogin) {
                !newState.email.isBlank() && !newState.errorType.isBlank() && newState.emailIsValidOrEmpty
            } else !newState.errorType.isBlank()
        )
    }

    override fun start() {
        updateState {
            this.copy(
                accountNumber = userSettings.user?.contractAccountNumber ?: "",
                email = userSettings.user?.email ?: "",
                isOutsideLogin = userSettings.user?.accounts.isNullOrEmpty()
            )
        }
    }

    override fun sendErrorReport(sendErrorReportForm: SendErrorReportForm) {
        viewModelScope.launch {
            try {
                _isRefreshing.postValue(true)
                val response = supportService.sendErrorReport(sendErrorReportForm)
                _isRefreshing.postValue(false)
                // An invalid response sends no event, so the screen only sees the refresh
                // indicator turn off.
                if (response.isValid())
                    eventChannel.send(ReportAnErrorEvent.NavigateToThankYou)
            } catch (ex: Exception) {
                // The refresh indicator is cleared on failure too, and the error is only logged.
                _isRefreshing.postValue(false)
                Clog.e(ex)
            }
        }
    }
}
