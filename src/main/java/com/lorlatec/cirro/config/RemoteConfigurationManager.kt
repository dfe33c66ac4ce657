package com.lorlatec.cirro.config

/**
 * Cirro remote configuration manager.
 */
interface RemoteConfigurationManager {

  /**
   * Returns the current configuration, reading it from the activated remote config if not cached.
   *
   * @return loaded configuration.
   */
  fun loadConfiguration(): Any?

  /**
   * Initializes the manager.
   */
  suspend fun ensureInitialized(): Boolean

  /**
   * Updates configuration from the server.
   */
  suspend fun updateConfiguration()
}
