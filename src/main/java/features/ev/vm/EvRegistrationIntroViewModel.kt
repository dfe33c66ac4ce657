/*
 * Defines the intro screen contract: a State that holds only a loading status, two events, an
 * initialize call and a link-button action.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm

interface EvRegistrationIntroViewModel: Vm<EvRegistrationIntroViewModel.State, EvRegistrationIntroViewModel.Events> {
    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    sealed class Events {
        object ShowGenericErrorPopup: Events()
        object NavigateToRegistration : Events()
    }

    fun initialize()
    fun linkMyEvButtonClick()
}
