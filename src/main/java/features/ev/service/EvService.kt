/*
 * Wraps the EV calls for the signed-in user. The link is saved once through saveUserDetails, and
 * every other call reads the token and vehicle id that were saved then.
 */
package features.ev.service

import features.ev.models.DateTime
import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvServiceAddressResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.VehicleDetailsResult

/**
 * EV operations for the signed-in user, using the stored access token and vehicle id so the view
 * models never handle them.
 */
interface EvService {
    /**
     * Tells whether a vehicle link is stored for the user.
     */
    suspend fun isLinked(): Boolean

    suspend fun showNewLabel(): Boolean

    /**
     * The vehicle list may be null.
     */
    suspend fun saveUserDetails(smartCarToken: String, smartCarVehicleIdList: List<String>?)

    suspend fun vehicleDetails(): EvVehicleDetailsResponse

    /**
     * A view-ready form of the vehicle read, as opposed to the raw response from vehicleDetails.
     */
    suspend fun vehicleDetailsResult(): VehicleDetailsResult

    /**
     * startCharging and stopCharging act on the stored vehicle immediately.
     */
    suspend fun startCharging(): EvChargeResponse

    suspend fun stopCharging(): EvChargeResponse

    /**
     * [shouldLog] is sent as the chargeOverrideFlag: true when the user confirmed overriding the
     * charging schedule.
     */
    suspend fun startScheduledCharging(
        chargeOverrideDate: DateTime,
        shouldLog: Boolean
    ): EvScheduledChargeResponse

    /**
     * Mirrors startScheduledCharging, with the same meaning for shouldLog.
     */
    suspend fun stopScheduledCharging(
        chargeOverrideDate: DateTime,
        shouldLog: Boolean
    ): EvScheduledChargeResponse

    /**
     * Latitude and longitude may be null, while the address is required.
     */
    suspend fun saveServiceLocation(
        serviceAddrLatitude: String?,
        serviceAddrLongitude: String?,
        address: EvServiceAddressResponse
    ): EvSaveServiceLocationResponse
}
