/*
 * Drives an EV dashboard screen by loading vehicle details from EvService into one observable
 * state and turning taps into one-shot navigation or error events. Each public action launches a
 * coroutine in viewModelScope. Service-backed actions first set loadingStatus to Loading. They
 * then write Success with new fields, or on any exception set Failed and send
 * ShowGenericErrorPopup. When scheduled charging is on, a charging tap may instead raise an
 * override confirmation, and confirmOverride then performs the change.
 */
package features.ev.vm

import clog.ClogProfile

import features.CommonViewModelImpl
import features.LoadingStatus
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.EvMiddleInfo
import features.ev.models.Time
import features.ev.models.Vehicle
import features.ev.models.VehicleChargeIndicator
import features.ev.service.EvService
import features.ev.vm.EvDashboardViewModel.Events

import kotlinx.coroutines.launch

import utils.DataUtils

import kotlin.math.roundToInt

class EvDashboardViewModelImpl(logger: ClogProfile, private val service: EvService) :
	CommonViewModelImpl<EvDashboardViewModel.State, Events>(
		logger,
		initialState = EvDashboardViewModel.State()
	), EvDashboardViewModel {

	/**
	 * Only this entry point calls refreshEvInfo, so the screen stays empty until initialize runs.
	 */
	override fun initialize() {
		viewModelScope.launch {
			refreshEvInfo()
		}
	}

	override fun chargeSettingsClicked() {
		viewModelScope.launch {
			_events.send(Events.NavigateToChargeSettings)
		}
	}

	override fun backButtonClicked() {
		viewModelScope.launch {
			_events.send(Events.GoBack)
		}
	}

	override fun evChargerClicked() {
		viewModelScope.launch {
			_events.send(Events.NavigateToEvChargers)
		}
	}

	override fun evFaqsClicked() {
		viewModelScope.launch {
			_events.send(Events.NavigateToEvFaqs)
		}
	}

	private suspend fun refreshEvInfo() {
		_states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)

		try {
			val response = service.vehicleDetails()
			val state = response.state
			// percentRemaining is treated as a fraction, so 0.756 becomes 76. The cost-savings
			// text loses its last three characters, and co2Avoided and distance are rounded to
			// whole numbers before being turned into text.
			_states.value = _states.value.copy(
				loadingStatus = LoadingStatus.Success,
				batteryPercentageAmount = (response.percentRemaining * 100).roundToInt(),
				vehicle = Vehicle(response.make, response.model, response.year),
				chargeStatus = state,
				remainingRangeAmount = response.range.roundToInt(),
				evMiddleInfo = EvMiddleInfo(
					response.co2Avoided.roundToInt().toString(),
					DataUtils.toDollarsDisplayFormat(response.evCostSavings).dropLast(3),
					response.distance.roundToInt().toString()
				),
				scheduledCharging = (response.scheduledChargIndicator == VehicleChargeIndicator.START),
				chargeKwhEstimation = response.chargeKwhEstimation,
				pluggedIn = response.pluggedIn
			)
		} catch (ex: Exception) {
			// Only loadingStatus changes here, so any vehicle data from an earlier successful load
			// stays in the state.
			_states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
			_events.send(Events.ShowGenericErrorPopup)
		}
	}

	override fun chargingButtonClick(todayDateTime: DateTime) {
		viewModelScope.launch {
			// True when the current time is outside 05:00..21:00
			val now =
				todayDateTime.time !in (Time("05:00") .. Time("21:00"))
			try {
				val chargeStatus = _states.value.chargeStatus
				// The window check is inclusive, so exactly 05:00 or 21:00 counts as inside. In
				// the first branch, a schedule is on and either the car is charging outside the
				// window or idle inside it. For example, at 22:30 with the car CHARGING and
				// scheduledCharging true, this branch asks for confirmation instead of stopping
				// the charge.
				when {
					_states.value.scheduledCharging &&
							(now && chargeStatus == ChargingStatus.CHARGING ||
							!now && chargeStatus == ChargingStatus.NOT_CHARGING) -> {
						_events.send(Events.ShowOverrideConfirmation)
					}

					// This branch and the next set chargeStatus to the opposite value without
					// refetching, taking a normal return from the service call as success.
					_states.value.chargeStatus == ChargingStatus.CHARGING -> {
						_states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
						service.stopCharging()
						_states.value = _states.value.copy(
							loadingStatus = LoadingStatus.Success,
							chargeStatus = ChargingStatus.NOT_CHARGING
						)
					}

					_states.value.chargeStatus == ChargingStatus.NOT_CHARGING -> {
						_states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
						service.startCharging()
						_states.value = _states.value.copy(
							loadingStatus = LoadingStatus.Success,
							chargeStatus = ChargingStatus.CHARGING
						)
					}

					else -> {}
				}
			} catch (ex: Exception) {
				_states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
				_events.send(Events.ShowGenericErrorPopup)
			}
		}
	}

	/**
	 * The time window is not checked again here. Starting a charge only calls startCharging, while
	 * stopping also cancels the schedule with logging.
	 */
	override fun confirmOverride(todayDateTime: DateTime) {
		viewModelScope.launch {
			try {
				when {
					_states.value.chargeStatus == ChargingStatus.NOT_CHARGING -> {
						_states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
						service.startCharging()
						_states.value = _states.value.copy(
							loadingStatus = LoadingStatus.Success,
							chargeStatus = ChargingStatus.CHARGING
						)

					}

					_states.value.chargeStatus == ChargingStatus.CHARGING -> {
						_states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
						service.stopScheduledCharging(todayDateTime, shouldLog = true)
						service.stopCharging()
						// The state is refetched because cancelling the schedule can change both
						// chargeStatus and scheduledCharging.
						val response = service.vehicleDetails()
						_states.value = _states.value.copy(
							loadingStatus = LoadingStatus.Success,
							chargeStatus = response.state,
							scheduledCharging = (response.scheduledChargIndicator == VehicleChargeIndicator.START)
						)
					}

					else -> {}
				}
			} catch (ex: Exception) {
				_states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
				_events.send(Events.ShowGenericErrorPopup)
			}
		}
	}

	/**
	 * The vehicle is re-read after the schedule call, so the state reflects what the service
	 * reports rather than the requested toggle value.
	 */
	override fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime) {
		viewModelScope.launch {
			try {
				_states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
				if (isScheduleCharge) {
					service.startScheduledCharging(todayDateTime, shouldLog = false)
				} else {
					service.stopScheduledCharging(todayDateTime, shouldLog = false)
				}
				val response = service.vehicleDetails()
				_states.value = _states.value.copy(
					loadingStatus = LoadingStatus.Success,
					chargeStatus = response.state,
					scheduledCharging = (response.scheduledChargIndicator == VehicleChargeIndicator.START)
				)
			} catch (ex: Exception) {
				_states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
				_events.send(Events.ShowGenericErrorPopup)
			}
		}
	}
}
