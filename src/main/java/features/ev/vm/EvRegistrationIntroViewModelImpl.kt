/*
 * Implements the intro screen by giving CommonViewModelImpl a logger and a default State, then
 * turning the link-button click into a registration navigation event.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import kotlinx.coroutines.launch

class EvRegistrationIntroViewModelImpl(
    logger: ClogProfile
): CommonViewModelImpl<EvRegistrationIntroViewModel.State, EvRegistrationIntroViewModel.Events>(
    logger = logger,
    initialState = EvRegistrationIntroViewModel.State()
),
    EvRegistrationIntroViewModel{
    override fun initialize() {}

    override fun linkMyEvButtonClick() {
        // The send runs inside a launched coroutine because it is called as a suspending
        // operation.
        viewModelScope.launch {
            _events.send(EvRegistrationIntroViewModel.Events.NavigateToRegistration)
        }
    }

}
