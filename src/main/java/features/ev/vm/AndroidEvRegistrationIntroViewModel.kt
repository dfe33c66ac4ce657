package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

/**
 * Android view model delegating to the shared registration intro implementation.
 */
public class AndroidEvRegistrationIntroViewModel(
    delegate: EvRegistrationIntroViewModel
) : AndroidNativeViewModel(), EvRegistrationIntroViewModel by delegate {

    public companion object {
        /**
         * Helper function for consuming code to create a new view model that can be exposed to Native side
         */
        public fun create(evFeature: EvFeature): AndroidEvRegistrationIntroViewModel {
            // The delegate gets the wrapper's viewModelScope, tying its coroutines to the Android
            // view model's lifecycle and cancelling them when it is cleared.
            return evFeature.createRegistrationIntroViewModel().let { implVm ->
                AndroidEvRegistrationIntroViewModel(implVm).also { androidVm ->
                    implVm.setViewModelScope(androidVm.viewModelScope)
                }
            }
        }
    }
}
