/*
 * Declares what a feature takes from its host: an HTTP engine factory with a configuration hook, a
 * main and an IO dispatcher, observable settings, and a scope factory.
 */
package features

import com.russhwolf.settings.ObservableSettings

import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * What every feature takes from the hosting app, so a feature builds its own HTTP client and
 * storage on the app's engine, dispatchers and preferences.
 */
interface CommonFeatureDependencies<T : HttpClientEngineConfig> {
    /**
     * The factory's config type T is the receiver type of configureHttpClientEngine, so the hook
     * fits this engine.
     */
    val httpClientEngineConfiguration: HttpClientEngineFactory<T>

    val mainCoroutineDispatcher: CoroutineDispatcher

    val ioCoroutineDispatcher: CoroutineDispatcher

    /**
     * Observable, so a feature can react when a stored value changes.
     */
    val settings: ObservableSettings

    /**
     * Applied to the engine configuration of each client the feature builds.
     */
    fun T.configureHttpClientEngine()

    /**
     * Being a function, it lets each caller obtain its own scope.
     */
    fun newCoroutineScope(): CoroutineScope
}
