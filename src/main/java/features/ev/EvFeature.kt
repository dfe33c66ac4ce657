/*
 * Exposes the EV feature through one interface. create builds the implementation from
 * EvFeatureDependencies, and the create methods give each screen its view model. onLogin stores
 * what vehicle linking returned, so that later calls through service can use it.
 */
package features.ev

import features.ev.service.EvService
import features.ev.vm.EvChargeSettingsViewModel
import features.ev.vm.EvDashboardViewModel
import features.ev.vm.EvRegistrationIntroViewModel
import features.ev.vm.EvRegistrationViewModel
import features.ev.vm.EvStartViewModel

import io.ktor.client.engine.HttpClientEngineConfig

import kotlinx.coroutines.CoroutineScope

/**
 * Entry point of the electric-vehicle feature: builds its view models and keeps the vehicle link
 * of the signed-in user. Obtain one with [create]; on Android hand it to
 * AndroidEvFeatureViewModelProvider.
 */
interface EvFeature {
    /**
     * The EV operations that the view models share.
     */
    val service: EvService

    /**
     * Supplies a scope for work run on behalf of this feature's view models.
     */
    fun createNewViewModelScope(): CoroutineScope

    fun createStartViewModel(): EvStartViewModel

    fun createRegistrationIntroViewModel(): EvRegistrationIntroViewModel

    /**
     * Each call returns a view model, so a caller keeps the one it gets for the life of its
     * screen.
     */
    fun createRegistrationViewModel(): EvRegistrationViewModel

    fun createDashboardViewModel(): EvDashboardViewModel

    fun createChargeSettingsViewModel(): EvChargeSettingsViewModel

    /**
     * Stores the token and vehicle ids the vehicle-linking page returned.
     */
    fun onLogin(smartCarToken: String, smartCarVehicleIdList: List<String>)

    /**
     * create is generic in the engine config T, so any Ktor engine the host picks can be used.
     */
    companion object {
        /**
         * The implementation stays internal, so callers only see this interface.
         */
        fun <T : HttpClientEngineConfig> create(dependencies: EvFeatureDependencies<T>): EvFeature =
            EvFeatureImpl(dependencies)
    }
}
