package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

/**
 * Android view model delegating all registration behaviour to the shared implementation.
 */
public class AndroidEvRegistrationViewModel(
    delegate: EvRegistrationViewModel
) : AndroidNativeViewModel(), EvRegistrationViewModel by delegate {

    public companion object {
        /**
         * Helper function for consuming code to create a new view model that can be exposed to Native side
         */
        public fun create(evFeature: EvFeature): AndroidEvRegistrationViewModel {
            // The delegate's viewModelScope is set to the wrapper's, so delegate coroutines are
            // cancelled when the Android view model is cleared.
            return evFeature.createRegistrationViewModel().let { implVm ->
                AndroidEvRegistrationViewModel(implVm).also { androidVm ->
                    implVm.setViewModelScope(androidVm.viewModelScope)
                }
            }
        }
    }
}
