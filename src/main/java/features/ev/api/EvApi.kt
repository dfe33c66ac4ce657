/*
 * Defines the EV back-end calls. Each takes the user id, the access token and the vehicle id, and
 * returns a response whose isValid tells success.
 */
package features.ev.api

import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.ManualChargeRequestBody
import features.ev.models.SaveServiceLocationRequestBody
import features.ev.models.ScheduleChargeRequestBody

/**
 * EV back end. Every call names the user and carries the access token the vehicle-linking page
 * returned, and acts on one linked vehicle.
 */
interface EvApi {
    /**
     * Reads make, model, charge state, range and savings of one vehicle. The response may carry a
     * fresh access token.
     */
    suspend fun vehicleDetails(
        userId: String,
        accessToken: String,
        vehicleId: String
    ): EvVehicleDetailsResponse

    /**
     * Starts or stops charging now, as the request body says.
     */
    suspend fun charge(
        userId: String,
        accessToken: String,
        vehicleId: String,
        manualChargeRequestBody: ManualChargeRequestBody
    ): EvChargeResponse

    /**
     * Overrides the charging schedule, using what the request body carries.
     */
    suspend fun scheduledCharge(
        userId: String,
        accessToken: String,
        vehicleId: String,
        scheduleChargeRequestBody: ScheduleChargeRequestBody
    ): EvScheduledChargeResponse

    /**
     * Saves the service location for the vehicle.
     */
    suspend fun saveServiceLocation(
        userId: String,
        accessToken: String,
        vehicleId: String,
        saveServiceLocationRequestBody: SaveServiceLocationRequestBody
    ): EvSaveServiceLocationResponse
}
