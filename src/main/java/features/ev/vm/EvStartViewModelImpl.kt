/*
 * Sets the loading status, asks EvService whether the account is linked, then publishes the final
 * loading status and exactly one event. The event is the dashboard if linked, the registration
 * intro if not, and the error popup if the check throws.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import features.LoadingStatus
import features.ev.service.EvService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class EvStartViewModelImpl(
    logger: ClogProfile,
    private val evService: EvService,
) : CommonViewModelImpl<EvStartViewModel.State, EvStartViewModel.Events>(
    logger = logger,
    EvStartViewModel.State()
), EvStartViewModel {

    override fun initialize() {
        viewModelScope.launch {
            _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)

            // Any Exception from the check becomes Failed plus the error popup, so the coroutine
            // still reaches the state update and the event send below.
            val (loadingStatus, event) = try {
                coroutineScope {
                    val isLinked = evService.isLinked()
                    if (isLinked) {
                        LoadingStatus.Success to EvStartViewModel.Events.NavigateToDashboard
                    } else {
                        LoadingStatus.Success to EvStartViewModel.Events.NavigateToRegistrationIntro
                    }
                }

            } catch(e: Exception) {
                LoadingStatus.Failed to EvStartViewModel.Events.ShowGenericErrorPopup
            }

            _states.value = _states.value.copy(loadingStatus = loadingStatus)
            _events.send(event)
        }
    }
}
