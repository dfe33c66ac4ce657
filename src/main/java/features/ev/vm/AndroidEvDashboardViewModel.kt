package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

/**
 * Android facing view model that delegates to an [EvDashboardViewModel]
 */
public class AndroidEvDashboardViewModel(
    delegate: EvDashboardViewModel
) : AndroidNativeViewModel(), EvDashboardViewModel by delegate {

    /**
     * Factory that keeps wrapper and delegate paired; building the wrapper directly leaves the
     * delegate's scope unset.
     */
    public companion object {
        /**
         * Helper function for consuming code to create a new view model that can be exposed to Native side
         */
        public fun create(evFeature: EvFeature): AndroidEvDashboardViewModel {
            // The wrapper's viewModelScope is handed to the delegate, so work the delegate
            // launches is cancelled when this Android view model is cleared.
            return evFeature.createDashboardViewModel().let { implVm ->
                AndroidEvDashboardViewModel(implVm).also { androidVm ->
                    implVm.setViewModelScope(androidVm.viewModelScope)
                }
            }
        }
    }
}
