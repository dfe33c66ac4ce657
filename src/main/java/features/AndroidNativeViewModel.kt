package features

import androidx.lifecycle.ViewModel

/**
 * Base of the Android wrappers around the shared view models: being a lifecycle ViewModel gives
 * each wrapper a viewModelScope that is cancelled when the screen is finished with it.
 */
abstract class AndroidNativeViewModel : ViewModel()
