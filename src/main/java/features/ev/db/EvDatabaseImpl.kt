/*
 * Stores per-user EV values (an access token, a vehicle ID and a flag) in a key-value Settings
 * store, running every read and write on the injected dispatcher through withContext. Keys are the
 * user ID, a dot, then a constant name, so one user's entries share a prefix. Getters throw when a
 * value is absent, so a save must come first; saving a null or blank value removes the key
 * instead. Saving a token also sets the flag showNewLabel reads, and dropAll deletes every key
 * under the user's prefix.
 */
package features.ev.db

import clog.ClogProfile
import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class EvDatabaseImpl(
    private val logger: ClogProfile,
    private val settings: Settings,
    private val ioDispatcher: CoroutineDispatcher,
) : EvDatabase {

  companion object {

    /**
     * For user "u1" the token lives under "u1.ACCESS_TOKEN", which is the prefix dropAll matches
     * on.
     */
    private const val ACCESS_TOKEN = "ACCESS_TOKEN"
    private const val VEHICLE_ID = "VEHICLE_ID"
    private const val HAS_CONNECTED = "HAS_CONNECTED"
  }

  override suspend fun dropAll(userUniqueId: String) =
      withContext(context = ioDispatcher) {
        // Collect the user's keys first so removal does not touch the key set being read.
        val keys = settings.keys.filter { it.startsWith("$userUniqueId.") }
        for (key in keys) {
          settings.remove(key)
        }
      }

  override suspend fun getAccessToken(userUniqueId: String): String =
      withContext(context = ioDispatcher) {
        // A missing key makes checkNotNull throw IllegalStateException with this message rather
        // than return null.
        return@withContext checkNotNull(
            settings.getStringOrNull(
                key = "$userUniqueId.$ACCESS_TOKEN",
            )) {
              "Access token for user '$userUniqueId' was missing!"
            }
      }

  override suspend fun saveAccessToken(
      userUniqueId: String,
      token: String?,
  ) =
      withContext(context = ioDispatcher) {
        val accessTokenKey = "$userUniqueId.$ACCESS_TOKEN"
        val connectedKey = "$userUniqueId.$HAS_CONNECTED"

        // Null, empty or whitespace-only input clears the token but leaves the flag as it was.
        if (token.isNullOrBlank()) {
          settings.remove(key = accessTokenKey)
        } else {
          settings.putString(key = accessTokenKey, value = token)
          // Writing false here makes showNewLabel return false for this user from now on.
          settings.putBoolean(key = connectedKey, value = false)
        }
      }

  override suspend fun getVehicleId(userUniqueId: String): String =
      withContext(context = ioDispatcher) {
        return@withContext checkNotNull(
            settings.getStringOrNull(
                key = "$userUniqueId.$VEHICLE_ID",
            )) {
              "Vehicle ID for user '$userUniqueId' was missing!"
            }
      }

  override suspend fun saveVehicleId(
      userUniqueId: String,
      vehicleId: String?,
  ) =
      withContext(context = ioDispatcher) {
        val key = "$userUniqueId.$VEHICLE_ID"
        // Same rule as tokens: a blank ID deletes the stored one.
        if (vehicleId.isNullOrBlank()) {
          settings.remove(key = key)
        } else {
          settings.putString(key = key, value = vehicleId)
        }
      }

  // True until an access token has been saved for the user.
  override suspend fun showNewLabel(userUniqueId: String): Boolean =
      withContext(context = ioDispatcher) {
        // The true default applies when the key was never written or was removed by dropAll.
        return@withContext settings.getBoolean(
            key = "$userUniqueId.$HAS_CONNECTED",
            defaultValue = true,
        )
      }
}
