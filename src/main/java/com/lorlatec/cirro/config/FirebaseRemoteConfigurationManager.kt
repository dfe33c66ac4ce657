/*
 * Serves a configuration object built by the injected readConfig function from
 * FirebaseRemoteConfig, and memoizes it in cachedConfig. ensureInitialized awaits the SDK's
 * initialization and reports the outcome as a Boolean rather than throwing. updateConfiguration
 * fetches, then activates, then clears the cache and rebuilds it through loadConfiguration. Only a
 * successful activation resets cachedConfig, and every failure is logged and resumes the coroutine
 * with null.
 */
package com.lorlatec.cirro.config

import clog.Clog

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.core.services.configuration.RemoteConfigUnknownException
import com.melroria.core.settings.UserSettings

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * Cirro remote configuration manager based on Firebase.
 */
class FirebaseRemoteConfigurationManager(
  private val userSettings: UserSettings,
  private val remoteConfig: FirebaseRemoteConfig,
  private val readConfig: (FirebaseRemoteConfig) -> Any,
) : RemoteConfigurationManager {

  /**
   * Null means not read yet. Because readConfig returns a non-null value, the first read sticks
   * until a successful activation clears it.
   */
  private var cachedConfig: Any? = null

  override fun loadConfiguration(): Any? {
    if (cachedConfig == null) {
      cachedConfig = readConfig.invoke(remoteConfig)
    }
    return cachedConfig
  }

  override suspend fun ensureInitialized(): Boolean {
    return try {
      val fetchInfo = remoteConfig.ensureInitialized().await()
      Clog.d("RemoteConfigurationManager: Fetch status = ${fetchInfo.lastFetchStatus}")
      Clog.d("RemoteConfigurationManager: Last successful fetch = ${fetchInfo.fetchTimeMillis}")
      true
    } catch (cause: Exception) {
      Clog.e(cause)
      // Any exception from initializing or awaiting the task becomes false instead of propagating
      // to the caller.
      false
    }
  }

  override suspend fun updateConfiguration() {
    suspendCancellableCoroutine<Any?> { cont ->
      try {
        // Zero makes fetch go to the server; otherwise 60 * 60 * 12 = 43200 seconds of cached
        // values are accepted.
        val cacheExpirationTime: Long = when {
          // A stale config is always fetched anew.
          userSettings.remoteConfigIsStale -> 0L
          // Normally config is updated every 12 hours.
          else -> 60L * 60 * 12 // 12 hours
        }

        Clog.d("RemoteConfigurationManager: Cache Expiration set to $cacheExpirationTime seconds")
        remoteConfig.fetch(cacheExpirationTime)
          .addOnCompleteListener { fetch ->
            if (fetch.isSuccessful) {
              Clog.d("RemoteConfigurationManager: Fetch Successful")
              remoteConfig.activate()
                .addOnCompleteListener { activate ->
                  if (activate.isSuccessful) {
                    Clog.d("RemoteConfigurationManager: Activate Successful")
                    // Clearing the cache first makes loadConfiguration rerun readConfig against
                    // the newly activated values.
                    cachedConfig = null
                    cont.resume(loadConfiguration())
                  } else {
                    val cause = activate.exception ?: RemoteConfigUnknownException()
                    Clog.e(cause)
                    cont.resume(null)
                  }
                }
            } else {
              val cause = fetch.exception ?: RemoteConfigUnknownException()
              Clog.e(cause)
              cont.resume(null)
            }
          }
      } catch (cause: Exception) {
        Clog.e(cause)
        cont.resume(null)
      } finally {
        // This runs once the listener is attached, before the fetch completes, so the flag is
        // cleared whatever the fetch's outcome.
        userSettings.remoteConfigIsStale = false
      }
    }
  }
}
