/*
 * Contract for the EV start screen: initialize() checks the link status, State carries the loading
 * status, and Events choose navigation or an error popup.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm

interface EvStartViewModel: Vm<EvStartViewModel.State, EvStartViewModel.Events> {

    fun initialize()

    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    sealed class Events {
        object NavigateToRegistrationIntro : Events()

        object NavigateToDashboard : Events()

        object ShowGenericErrorPopup : Events()
    }
}
