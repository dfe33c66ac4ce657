/*
 * Stores the vehicle link per user id, so several users on one device keep separate records.
 */
package features.ev.db

/**
 * Per-user store of the vehicle link, kept on the device so the link survives restarts.
 */
interface EvDatabase {
    /**
     * Removes everything stored for that user.
     */
    suspend fun dropAll(userUniqueId: String)

    /**
     * Returns the stored token; how an absent token is reported is left to the implementation.
     */
    suspend fun getAccessToken(userUniqueId: String): String

    /**
     * A null or blank token removes the stored one.
     */
    suspend fun saveAccessToken(userUniqueId: String, token: String?)

    /**
     * Returns the stored vehicle id, the counterpart of saveVehicleId.
     */
    suspend fun getVehicleId(userUniqueId: String): String

    /**
     * A null or blank id removes the stored one.
     */
    suspend fun saveVehicleId(userUniqueId: String, vehicleId: String?)

    /**
     * True while the user has never linked a vehicle, so the entry point can be marked as new.
     */
    suspend fun showNewLabel(userUniqueId: String): Boolean
}
