/*
 * Implements registration by saving the token and vehicle ids through EvService and then asking
 * the service whether linking succeeded. It emits exactly one of three events from a single
 * coroutine.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import features.ev.service.EvService
import kotlinx.coroutines.launch

class EvRegistrationViewModelImpl(
    logger: ClogProfile,
    private val service: EvService
): CommonViewModelImpl<EvRegistrationViewModel.State, EvRegistrationViewModel.Events>(
    logger = logger,
    initialState = EvRegistrationViewModel.State()
), EvRegistrationViewModel{
    override fun initialize() {}

    override fun registrationWebviewCompleted(
        smartCarToken: String,
        smartCarVehicleIdList: List<String>
    ) {
        viewModelScope.launch {
            try {
                // The save completes before isLinked is checked, because both calls run in order
                // inside the same coroutine.
                service.saveUserDetails(smartCarToken, smartCarVehicleIdList)
                // A false result sends ExitEvFlow instead of opening the dashboard.
                if(service.isLinked()){
                    _events.send(EvRegistrationViewModel.Events.NavigateToDashboard)

                }else{
                    _events.send(EvRegistrationViewModel.Events.ExitEvFlow)
                }
            } catch (e: Exception) {
                _events.send(EvRegistrationViewModel.Events.ShowGenericErrorPopup)
            }
        }
    }

}
