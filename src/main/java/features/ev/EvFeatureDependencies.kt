/*
 * Adds the EV back-end address and the signed-in user to the common dependencies.
 */
package features.ev

import features.CommonFeatureDependencies
import features.ev.api.EvApi
import features.ev.db.EvDatabase
import features.ev.service.EvService

import io.ktor.client.engine.HttpClientEngineConfig

/**
 * The EV back-end address and the signed-in user on top of the common dependencies. A non-null
 * [api], [database] or [service] replaces the one the feature would build itself.
 */
interface EvFeatureDependencies<T : HttpClientEngineConfig> : CommonFeatureDependencies<T> {
    /**
     * The base address that EV requests go to.
     */
    val baseUrl: String

    /**
     * Identifies the user, as the userUniqueId parameters of EvDatabase do.
     */
    val userUniqueId: String

    /**
     * These default to null, so a host overrides only the part it wants to replace.
     */
    val api: EvApi?
        get() = null

    val database: EvDatabase?
        get() = null

    val service: EvService?
        get() = null
}
