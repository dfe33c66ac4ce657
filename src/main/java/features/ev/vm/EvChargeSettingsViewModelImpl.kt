/*
 * Drives an EV charge settings screen. Each public action launches a coroutine in viewModelScope
 * that sets the loading status, calls EvService, then writes the charge status and
 * scheduled-charging flag into the single _states value. On any exception it sets Failed and sends
 * a generic error event. Popups and navigation go out through _events. chargingButtonClick may
 * send a confirmation event instead of acting, and confirmOverride carries out the action that
 * confirmation guards.
 */
package features.ev.vm

import clog.ClogProfile

import features.CommonViewModelImpl
import features.LoadingStatus
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.Time
import features.ev.models.VehicleChargeIndicator
import features.ev.service.EvService

import kotlinx.coroutines.launch

/**
 * Starts from a default State() until initialize loads real vehicle data; every state change is a
 * copy of the current value.
 */
class EvChargeSettingsViewModelImpl(
    logger: ClogProfile,
    private val service: EvService
) : CommonViewModelImpl<EvChargeSettingsViewModel.State, EvChargeSettingsViewModel.Events>(
    logger, EvChargeSettingsViewModel.State()
), EvChargeSettingsViewModel {

    /**
     * Loads vehicle details once so the charge status and schedule flag reflect the vehicle, not
     * the defaults.
     */
    override fun initialize() {
        viewModelScope.launch {
            refreshData()
        }
    }

    override fun chargingButtonClick(todayDateTime: DateTime) {
        viewModelScope.launch {
            // True when the current time lies outside the 05:00..21:00 window
            val isActiveOverlap =
                ((Time("05:00")..Time("21:00")).contains(
                    todayDateTime.time
                )).not()

            try {
                // With scheduled charging on, a manual toggle that goes against the window only
                // asks for confirmation and calls no service. For example, at 22:30 while
                // CHARGING, or at 12:00 while NOT_CHARGING, it sends ShowOverrideConfirmation.
                // Because the range is closed, 21:00 itself counts as inside the window.
                if (_states.value.scheduledCharging && ((isActiveOverlap && _states.value.chargeStatus == ChargingStatus.CHARGING) ||
                            (!isActiveOverlap && _states.value.chargeStatus == ChargingStatus.NOT_CHARGING))
                ) {
                    _events.send(EvChargeSettingsViewModel.Events.ShowOverrideConfirmation)
                    return@launch
                }

                // After a successful call the new status is set locally rather than re-read from
                // the vehicle; any status other than these two does nothing.
                if (_states.value.chargeStatus == ChargingStatus.CHARGING) {
                    _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                    service.stopCharging()
                    _states.value = _states.value.copy(
                        loadingStatus = LoadingStatus.Success,
                        chargeStatus = ChargingStatus.NOT_CHARGING
                    )
                } else if (_states.value.chargeStatus == ChargingStatus.NOT_CHARGING) {
                    _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                    service.startCharging()
                    _states.value = _states.value.copy(
                        loadingStatus = LoadingStatus.Success,
                        chargeStatus = ChargingStatus.CHARGING
                    )
                } else return@launch
            } catch (e: Exception) {
                // chargeStatus keeps its old value, so the button still shows the state from
                // before the failed call.
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
                _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
            }
        }
    }

    /**
     * Does not repeat the scheduled-charging check, so it always acts on the current status.
     */
    override fun confirmOverride(todayDateTime: DateTime) {
        viewModelScope.launch {
            try {
                if (_states.value.chargeStatus == ChargingStatus.NOT_CHARGING) {
                    _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                    service.startCharging()
                    _states.value = _states.value.copy(
                        loadingStatus = LoadingStatus.Success,
                        chargeStatus = ChargingStatus.CHARGING
                    )

                } else if (_states.value.chargeStatus == ChargingStatus.CHARGING) {
                    _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                    // Stops the schedule, passing true, before stopping the charge. Details are
                    // then re-read because both the status and the schedule flag may have changed.
                    service.stopScheduledCharging(todayDateTime, true)
                    service.stopCharging()
                    val vehicleDetails = service.vehicleDetails()
                    _states.value = _states.value.copy(
                        loadingStatus = LoadingStatus.Success,
                        chargeStatus = vehicleDetails.state,
                        scheduledCharging = vehicleDetails.scheduledChargIndicator == VehicleChargeIndicator.START
                    )
                } else {
                    return@launch
                }
            } catch (e: Exception) {
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
                _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
            }
        }
    }

    override fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime) {
        viewModelScope.launch {
            try {
                // Loading is set before the branch so either service call shows progress.
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)

                if (isScheduleCharge) {
                    service.startScheduledCharging(todayDateTime, false)
                } else {
                    service.stopScheduledCharging(todayDateTime, false)
                }

                // The flag comes from the vehicle's indicator, not from isScheduleCharge, so the
                // state matches the vehicle even if it ignored the request.
                val vehicleDetails = service.vehicleDetails()
                _states.value = _states.value.copy(
                    loadingStatus = LoadingStatus.Success,
                    chargeStatus = vehicleDetails.state,
                    scheduledCharging = vehicleDetails.scheduledChargIndicator == VehicleChargeIndicator.START
                )

            } catch (e: Exception) {
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
                _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
            }
        }
    }

    override fun backButtonClicked() {
        viewModelScope.launch {
            // Sent from a coroutine because sending on _events may suspend.
            _events.send(EvChargeSettingsViewModel.Events.GoBack)
        }
    }


    /**
     * Loading is set before the try, so a failing fetch moves straight from Loading to Failed.
     */
    private suspend fun refreshData() {
        _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
        try {
            val vehicleDetails = service.vehicleDetails()
            _states.value = _states.value.copy(
                loadingStatus = LoadingStatus.Success,
                chargeStatus = vehicleDetails.state,
                scheduledCharging = vehicleDetails.scheduledChargIndicator == VehicleChargeIndicator.START
            )
        } catch (e: Exception) {
            _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
            _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
        }
    }
}
