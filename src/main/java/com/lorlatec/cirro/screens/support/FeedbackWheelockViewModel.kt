/*
 * Holds the answers of a feedback survey form and submits them. The screen changes the form only
 * through updateState, which applies a transform to the current State and publishes the result on
 * state. Each new State works out enableSubmitButton again from its own fields. sendFeedback reads
 * that state and fetches account details for the contact fields. It then posts the request, with
 * isRefreshing raised while the work runs, and after a successful submit it emits a one-shot
 * NavigateToThankYou event on eventsFlow.
 */
package com.lorlatec.cirro.screens.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import clog.Clog

import com.melroria.core.config.DynatraceSdk
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.support.FeedbackFormSubmitRequest
import com.melroria.core.models.support.WheelockEvent
import com.melroria.core.services.account.AccountService
import com.melroria.core.services.support.SupportService
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.SystemUtils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FeedbackWheelockViewModel(
    private val userSettings: UserSettings,
    private val accountService: AccountService,
    private val supportService: SupportService
) : ViewModel() {

    data class State(
        val satisfiedRating: Int? = null,
        val recommendRating: Int? = null,
        val visitReason: String = "",
        val btnAccomplishYesSelected: Boolean = false,
        val btnAccomplishNoSelected: Boolean = false,
        val tellUsMoreText: String = ""
    ) {
        // Submit needs both ratings, a visit reason and a yes/no answer
        val enableSubmitButton = satisfiedRating != null && recommendRating != null && visitReason.isNotBlank()
                && (btnAccomplishYesSelected || btnAccomplishNoSelected)
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> get() = _state

    /**
     * receiveAsFlow hands each event to a single collector once, and events sent while nothing
     * collects wait in the buffer instead of being replayed the way LiveData values are.
     */
    private val eventChannel = Channel<WheelockEvent>(Channel.BUFFERED)
    val eventsFlow: Flow<WheelockEvent> = eventChannel.receiveAsFlow()

    /**
     * Before the first call there is no value, so the block starts from a default State(); for
     * example, updateState { copy(satisfiedRating = 4) } gives State(satisfiedRating = 4), which
     * still has enableSubmitButton false.
     */
    fun updateState(block: State.() -> State) {
        val newState = (_state.value ?: State()).block()
        _state.value = newState.copy()
    }

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    fun sendFeedback() {
        // Returns silently until updateState has run at least once.
        val state = _state.value ?: return

        // Only the two ratings are checked here, and this check smart-casts them to non-null Int
        // for csat and nps.
        if (state.satisfiedRating == null || state.recommendRating == null)
            return


        // With no user, an empty account number goes to both the details lookup and the request.
        val accountNumber = userSettings.user?.contractAccountNumber ?: ""
        viewModelScope.launch {
            try {
                _isRefreshing.postValue(true)
                // Account details supply the contact email and phone
                val accountDetails: AccountDetails? = accountService.getAccountDetailsAsync(accountNumber)
                val feedbackFormSubmitRequest =
                    FeedbackFormSubmitRequest(
                        csat = state.satisfiedRating,
                        nps = state.recommendRating,
                        reason = state.visitReason,
                        accomplish = state.btnAccomplishYesSelected,
                        comments = state.tellUsMoreText,
                        caNumber = accountNumber,
                        deviceDetails = SystemUtils.getDeviceDetailsString(),
                        performanceId = DynatraceSdk.getPerformanceId(),
                        userEmail = accountDetails?.email,
                        userPhone = accountDetails?.phone
                    )

                // If the lookup or the submit throws, the catch clears the spinner and logs the
                // error, and no navigation event is sent.
                supportService.submitFeedback(feedbackFormSubmitRequest)
                _isRefreshing.postValue(false)
                eventChannel.send(WheelockEvent.NavigateToThankYou)
            } catch (ex: Exception) {
                _isRefreshing.postValue(false)
                Clog.e(ex)
            }
        }
    }
}
