/*
 * Declares the contract for the EV dashboard screen model: a State data class in which every field
 * has a default, a set of one-shot Events, and the user actions an implementation must handle.
 * Three of those actions take the current DateTime as an argument instead of reading a clock.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.EvMiddleInfo
import features.ev.models.Vehicle

interface EvDashboardViewModel: Vm<EvDashboardViewModel.State, EvDashboardViewModel.Events> {
    /**
     * Because every field has a default, State() works as the starting state, and as a data class
     * it can be updated with copy so that unchanged fields keep their values.
     */
    data class State (
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val batteryPercentageAmount: Int = 0,
        val vehicle: Vehicle = Vehicle(),
        val chargeStatus: ChargingStatus = ChargingStatus.NOT_CHARGING,
        val remainingRangeAmount: Int = 0,
        val evMiddleInfo: EvMiddleInfo = EvMiddleInfo(),
        val scheduledCharging: Boolean = false,
        val chargeKwhEstimation: Double = 0.0,
        val pluggedIn: Boolean = false
    )

    /**
     * Each event is a singleton object with no payload, so events carry no data and can be
     * compared by identity.
     */
    sealed class Events {
        object GoBack: Events()
        object ShowGenericErrorPopup: Events()
        object NavigateToEvChargers: Events()
        object NavigateToEvFaqs: Events()
        object NavigateToChargeSettings: Events()
        object ShowOverrideConfirmation: Events()
    }

    fun initialize()
    fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime)
    fun evChargerClicked()
    fun backButtonClicked()
    fun chargeSettingsClicked()
    fun chargingButtonClick(todayDateTime: DateTime)
    fun confirmOverride(todayDateTime: DateTime)
    fun evFaqsClicked()
}
