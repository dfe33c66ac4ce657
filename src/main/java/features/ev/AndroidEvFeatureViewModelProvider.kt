/*
 * Android ViewModel factory that builds each EV screen's view model from one shared EvFeature. It
 * picks the builder by the exact class that was requested.
 */
package features.ev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import features.ev.vm.AndroidEvChargeSettingsViewModel
import features.ev.vm.AndroidEvDashboardViewModel
import features.ev.vm.AndroidEvRegistrationIntroViewModel
import features.ev.vm.AndroidEvRegistrationViewModel
import features.ev.vm.AndroidEvStartViewModel

class AndroidEvFeatureViewModelProvider(private val evFeature: EvFeature) :
  ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Matching is by class equality, so a subclass or any other type falls through to the error
    // branch and throws IllegalStateException.
    val model = when (modelClass) {
      AndroidEvStartViewModel::class.java -> AndroidEvStartViewModel.create(evFeature)

      AndroidEvRegistrationIntroViewModel::class.java -> {
        AndroidEvRegistrationIntroViewModel.create(evFeature)
      }

      AndroidEvRegistrationViewModel::class.java -> AndroidEvRegistrationViewModel.create(evFeature)

      AndroidEvDashboardViewModel::class.java -> AndroidEvDashboardViewModel.create(evFeature)

      AndroidEvChargeSettingsViewModel::class.java -> {
        AndroidEvChargeSettingsViewModel.create(evFeature)
      }

      else -> error("AndroidEvFeatureViewModelProvider can only be used for EvFeature ViewModels")
    }
    // The unchecked cast relies on each create call returning the class its branch matched.
    return model as T
  }
}
