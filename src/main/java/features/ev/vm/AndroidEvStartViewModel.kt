package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

/**
 * Android view model delegating to the shared start screen implementation.
 */
public class AndroidEvStartViewModel(
    delegate: EvStartViewModel
) : AndroidNativeViewModel(), EvStartViewModel by delegate {

    public companion object {
        /**
         * Helper function for consuming code to create a new view model that can be exposed to Native side
         */
        public fun create(evFeature: EvFeature): AndroidEvStartViewModel {
            // The delegate runs in the wrapper's viewModelScope, so its coroutines stop once the
            // Android view model is cleared.
            return evFeature.createStartViewModel().let { implVm ->
                AndroidEvStartViewModel(implVm).also { androidVm ->
                    implVm.setViewModelScope(androidVm.viewModelScope)
                }
            }
        }
    }
}
