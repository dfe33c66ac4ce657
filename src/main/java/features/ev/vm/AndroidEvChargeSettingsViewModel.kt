package features.ev.vm

import androidx.lifecycle.viewModelScope
import features.AndroidNativeViewModel
import features.ev.EvFeature

/**
 * Android view model that delegates every charge settings call and state to the shared
 * implementation.
 */
public class AndroidEvChargeSettingsViewModel(
    delegate: EvChargeSettingsViewModel
) : AndroidNativeViewModel(), EvChargeSettingsViewModel by delegate {

    public companion object {
        /**
         * Helper function for consuming code to create a new view model that can be exposed to Native side
         */
        public fun create(evFeature: EvFeature): AndroidEvChargeSettingsViewModel {
            // The platform-independent view model is built first, then wrapped; its viewModelScope
            // is set to the wrapper's, so its coroutines end when the Android view model is
            // cleared.
            return evFeature.createChargeSettingsViewModel().let { implVm ->
                AndroidEvChargeSettingsViewModel(implVm).also { androidVm ->
                    implVm.setViewModelScope(androidVm.viewModelScope)
                }
            }
        }
    }
}
