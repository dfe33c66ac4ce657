/*
 * Defines the registration screen contract: a loading-only State, two navigation events and one
 * error event, and a callback that receives a token and a list of vehicle ids once the webview
 * finishes.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm

interface EvRegistrationViewModel: Vm<EvRegistrationViewModel.State, EvRegistrationViewModel.Events>{
    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial
    )

    sealed class Events {
        object NavigateToDashboard: Events()
        object ExitEvFlow: Events()
        object ShowGenericErrorPopup: Events()
    }

    fun initialize()
    fun registrationWebviewCompleted(smartCarToken: String, smartCarVehicleIdList: List<String>)
}
