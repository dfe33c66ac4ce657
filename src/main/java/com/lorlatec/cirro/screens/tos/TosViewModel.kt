/*
 * Holds the state of a multi-step service flow: address, date, ESID, contact and offer values as
 * LiveData, a Compose StateFlow, and a buffered channel of one-off UI events. Each API method
 * launches a coroutine in viewModelScope, sends ShowLoadingScreen, and calls TosService. It then
 * writes the result into state or sends an event that carries it. Address suggestions run from
 * pullNewAddressListForSmarty through a token request to a SetTOSSmartyStreetAddressList event.
 * getAmbDetails and getAvailableDates read the state at call time, so the fields they use must
 * already be filled.
 */
@file:JvmName("TosViewModelKt")

package com.lorlatec.cirro.screens.tos

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import clog.Clog

import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.login.User
import com.melroria.core.models.tos.TOSSmartyAddress
import com.melroria.core.models.tos.TosEvent
import com.melroria.core.models.tos.ValidateAddressForm
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.screens.tos.ITosViewModel
import com.melroria.core.services.tos.TosService
import com.melroria.core.utils.SystemUtils

import java.util.Date

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Posts the current value again, so observers are notified even when nothing changed; the value is
 * read on the calling thread and delivered later on the main thread.
 */
fun <T> MutableLiveData<T>.repostValue() {
    value.let { lastValue -> this.postValue(lastValue) }
}

class TosViewModel(private val tosService: TosService) : ViewModel(), ITosViewModel {

    companion object {
        /**
         * Format template; getTOSSmartyStreetAddressList fills %s with the type-ahead token.
         */
        private const val BEARER_ROOT = "Bearer %s"
    }

    // Account Details
    //      Address
    val newServiceAddress           = MutableLiveData<ValidateAddressForm>()
    val existingServiceAddress      = MutableLiveData<ValidateAddressForm>()
    val billingAddress              = MutableLiveData<ValidateAddressForm>()

    //      Dates
    val serviceStartDate            = MutableLiveData<Date>()
    val serviceStopDate             = MutableLiveData<Date>()

    //      ESIDs
    val esid                        = MutableLiveData<String>()
    val tdspCode                    = MutableLiveData<String>()
    val tdspName                    = MutableLiveData<String>()

    //      Offer Meta Data
    val user                        = MutableLiveData<User>()
    val accountDetails              = MutableLiveData<AccountDetails>()
    val plan                        = MutableLiveData<PlanOffer>()

    // Compose
    private val _state              = MutableStateFlow(State())
    val contactName                 = MutableLiveData<String>()
    val contactPhone                = MutableLiveData<String>()
    val contactEmail                = MutableLiveData<String>()

    val state: StateFlow<State>     = _state

    /**
     * With a buffered channel, send suspends only once the buffer is full; receiveAsFlow hands
     * each event to a single collector rather than broadcasting it.
     */
    private val eventChannel            = Channel<TosEvent>(Channel.BUFFERED)
    override val eventsFlow: Flow<TosEvent> = eventChannel.receiveAsFlow()

    val smartyAddresses: SnapshotStateList<TOSSmartyAddress> = mutableStateListOf()

    // Other Vars
    var rootSmartyAddress   = ""

    var smartyInfo = TOSSmartyAddress.manualEntry

    /**
     * Replaces the list rather than merging into it, so an empty input leaves it empty.
     */
    fun smartyAddressListUpdate(addresses: List<TOSSmartyAddress>) {
        smartyAddresses.clear()

        smartyAddresses.addAll(addresses)
    }

    // LIVEDATA

    fun <T> set(ld: MutableLiveData<T>, value: T) {
        // postValue can be called from any thread; if several posts land before the main thread
        // runs, only the last value is delivered.
        ld.postValue(value)
    }

    // Compose
    fun updateState(block: State.() -> State) {
        // The block gets the current State as its receiver and returns the next one. StateFlow
        // skips emission when the new value equals the old.
        val newState = _state.value.run(block)

        _state.value = newState.copy()
    }

    /**
     * The fetch only launches a coroutine, so rootSmartyAddress is set before any results arrive.
     */
    val pullNewAddressListForSmarty = { input: String ->
        getTOSSmartyStreetAddressList(input)
        rootSmartyAddress = input
    }

    // "<ESIDNOTFOUND>" is the placeholder value used when no ESID could be resolved
    fun esidIsInvalid() = esid.value.let { it.isNullOrBlank() || esid.value.equals("<ESIDNOTFOUND>", true) }

    // API
    override fun getTosPlans() {
        viewModelScope.launch {
            // Any exception in this block ends in ShowErrorScreen and a log entry, including a
            // missing new service address and an empty plan list. SetTosPlans is sent only after
            // the plans are stored in state.
            try {
                eventChannel.send(TosEvent.ShowLoadingScreen)

                val addressEntity = newServiceAddress.value ?: throw Exception("New Service Address not found!")
                val tdspCode = tdspCode.value
                val esid = esid.value

                val plans = tosService.getTosPlans(
                    address = addressEntity,
                    tdspCode = tdspCode,
                    esid = esid
                )

                if (plans.isEmpty())
                    throw Exception("No New Plans found!")

                updateState { copy(plansList = plans) }

                eventChannel.send(TosEvent.SetTosPlans)
            } catch (e: Exception) {
                eventChannel.send(TosEvent.ShowErrorScreen)
                Clog.e(e)
            }
        }
    }

    fun getAmbDetails()  {
        // The state is captured before launching, so changes made after the call do not affect
        // this request.
        val state = this._state.value

        viewModelScope.launch {
            eventChannel.send(TosEvent.ShowLoadingScreen)

            val detailsResponse = tosService.getTosAmbDetails(
                campaignCode = state.campaignCode,
                esid = state.oldEsid,
                offerCode = state.offerCode
            )

            val balance = detailsResponse.exDeferredBalance

            // The balance is shown only when the account is eligible and a balance exists;
            // otherwise the error screen is shown. HideLoadingScreen follows in both cases.
            if (detailsResponse.isEligible && balance != null) {
                updateState { copy(ambDeferredBalance = SystemUtils.toCurrencyString(balance)) }

                eventChannel.send(TosEvent.HideErrorScreen)
            } else {
                eventChannel.send(TosEvent.ShowErrorScreen)
            }

            eventChannel.send(TosEvent.HideLoadingScreen)
        }
    }

    fun getAvailableDates()  {
        val state = this._state.value

        viewModelScope.launch {
            eventChannel.send(TosEvent.ShowLoadingScreen)

            val detailsResponse = tosService.getTdspCalendarAvlDates(
                businessPartnerNumber = state.accountDetails.businessPartnerNumber,
                newEsiid = state.newEsid,
                oldEsiid = state.oldEsid,
                newTdsp = state.newTdspCode,
                oldTdsp = state.oldTdspCode
            )

            // An invalid response sends no dates, only the hide event.
            if (detailsResponse.isValid()) {
                eventChannel.send(TosEvent.SetCalendarDates(detailsResponse))
            }

            eventChannel.send(TosEvent.HideLoadingScreen)
        }
    }

    private fun getTOSSmartyStreetAddressList(input: String)  {

        viewModelScope.launch {
            eventChannel.send(TosEvent.ShowLoadingScreen)

            val tokenResponse = tosService.getTOSTypeAheadToken()

            // Stays empty when the token is empty, so no list event is sent.
            var response = emptyList<TOSSmartyAddress>()

            if (tokenResponse.token.isNotEmpty()) {
                // A token "abc" becomes "Bearer abc".
                val token = String.format(BEARER_ROOT, tokenResponse.token)

                response = tosService.getTOSTypeAheadAddressList(
                    token = token,
                    address = input.trim()
                )
            }

            // An empty result sends no list event, so the current suggestions stay unchanged.
            if (response.isNotEmpty()) {
                eventChannel.send(TosEvent.SetTOSSmartyStreetAddressList(response))
            }

            eventChannel.send(TosEvent.HideLoadingScreen)
        }
    }
}
