/*
 * Defines the contract for the EV charge settings screen as a Vm typed by its own State and
 * Events, with inputs for clicks and toggles, each charging action taking the current DateTime.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm
import features.ev.models.ChargingStatus
import features.ev.models.DateTime

/**
 * View model for the EV charge settings screen
 */
public interface EvChargeSettingsViewModel : Vm<EvChargeSettingsViewModel.State, EvChargeSettingsViewModel.Events> {

    /**
     * Defaults describe a screen not yet loaded, not charging, with scheduling off.
     */
    public data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val chargeStatus: ChargingStatus = ChargingStatus.NOT_CHARGING,
        val scheduledCharging: Boolean = false,
    )

    public sealed class Events {
        public object ShowGenericErrorPopup : Events()
        public object ShowOverrideConfirmation : Events()
        public object GoBack : Events()
    }

    public fun initialize()

    public fun chargingButtonClick(todayDateTime: DateTime)

    /**
     * Takes the switch's new value along with the current DateTime.
     */
    public fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime)

    public fun confirmOverride(todayDateTime: DateTime)

    public fun backButtonClicked()

}
