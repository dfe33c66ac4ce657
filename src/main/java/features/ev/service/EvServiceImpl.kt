/*
 * Holds one user's link to an electric vehicle and sends that vehicle's commands. Each operation
 * reads the stored access token and vehicle id for the fixed userUniqueId from EvDatabase, builds
 * a request body and passes both to EvApi. saveUserDetails stores those two values, and the other
 * calls only forward what it saved. vehicleDetails writes the returned token back, so later calls
 * send the newest one. API and database exceptions reach the caller except in isLinked and
 * vehicleDetailsResult, which turn them into false or Failure.
 */
package features.ev.service

import clog.ClogProfile
import features.ev.api.EvApi
import features.ev.db.EvDatabase
import features.ev.models.ChargeAction
import features.ev.models.DateTime
import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvServiceAddressResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.models.ManualChargeRequestBody
import features.ev.models.SaveServiceLocationRequestBody
import features.ev.models.ScheduleChargeRequestBody
import features.ev.models.VehicleDetailsResult
import kotlinx.coroutines.coroutineScope

/**
 * Every database read and API call is keyed by the userUniqueId given at construction, so one
 * instance serves exactly one user.
 */
class EvServiceImpl(
    private val evApi: EvApi,
    private val evDatabase: EvDatabase,
    private val logger: ClogProfile,
    private val userUniqueId: String,
) : EvService {

    override suspend fun isLinked(): Boolean {
        // Any exception from either database read yields false instead of reaching the caller, so
        // a storage error looks the same as not being linked.
        try {
            return coroutineScope {
                val accessToken = evDatabase.getAccessToken(userUniqueId)
                val vehicleId = evDatabase.getVehicleId(userUniqueId)

                // Both values must be non-null and non-blank. For example, token "abc" with
                // vehicle id " " gives false.
                accessToken.isNullOrBlank().not() && vehicleId.isNullOrBlank().not()
            }
        } catch (e: Exception) {
            return false
        }
    }

    override suspend fun showNewLabel(): Boolean = evDatabase.showNewLabel(userUniqueId)

    override suspend fun saveUserDetails(smartCarToken: String, smartCarVehicleIdList: List<String>?) {
        evDatabase.saveAccessToken(userUniqueId, smartCarToken)
        // Only the first vehicle id is kept. A null or empty list saves null, which makes isLinked
        // return false afterwards.
        evDatabase.saveVehicleId(userUniqueId, smartCarVehicleIdList?.firstOrNull())
    }

    override suspend fun vehicleDetails(): EvVehicleDetailsResponse {
        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)

        // The stored token and id are forwarded unchanged, even when they are null, so checking
        // for missing values is left to EvApi.
        return evApi.vehicleDetails(userUniqueId, accessToken, vehicleId).also {
            // Keep the access token that comes back with valid details
            if (it.isValid() && it.accessToken.isNotBlank()) {
                evDatabase.saveAccessToken(userUniqueId, it.accessToken)
            }
        }
    }

    override suspend fun vehicleDetailsResult(): VehicleDetailsResult {
        return try {
            // Any exception becomes a bare Failure with no cause attached, including one thrown
            // while saving the returned token.
            VehicleDetailsResult.Success(vehicleDetails())
        } catch (exception: Exception) {
            VehicleDetailsResult.Failure
        }
    }

    override suspend fun startCharging() = charge(ChargeAction.START)

    override suspend fun stopCharging() = charge(ChargeAction.STOP)

    /**
     * Starting and stopping differ only in the action id placed in the body. The stored token and
     * id are read fresh on every call.
     */
    private suspend fun charge(action: ChargeAction): EvChargeResponse {
        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)

        val manualChargeRequestBody = ManualChargeRequestBody(action = action.id)
        return evApi.charge(
            userId = userUniqueId,
            accessToken = accessToken,
            vehicleId = vehicleId,
            manualChargeRequestBody = manualChargeRequestBody,
        )
    }

    override suspend fun startScheduledCharging(
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean,
    ): EvScheduledChargeResponse = scheduleCharge(ChargeAction.START, chargeOverrideDate, chargeOverrideFlag)

    override suspend fun stopScheduledCharging(
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean,
    ): EvScheduledChargeResponse = scheduleCharge(ChargeAction.STOP, chargeOverrideDate, chargeOverrideFlag)

    /**
     * Mirrors charge but targets the scheduled-charge endpoint and adds the override date and flag
     * to the body.
     */
    private suspend fun scheduleCharge(
        action: ChargeAction,
        chargeOverrideDate: DateTime,
        chargeOverrideFlag: Boolean,
    ): EvScheduledChargeResponse {
        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)

        val scheduleChargeRequestBody = ScheduleChargeRequestBody(
            action = action.id,
            chargeOverrideDate = chargeOverrideDate.date.dateString,
            chargeOverrideFlag = chargeOverrideFlag,
        )
        return evApi.scheduledCharge(
            userId = userUniqueId,
            accessToken = accessToken,
            vehicleId = vehicleId,
            scheduleChargeRequestBody = scheduleChargeRequestBody,
        )
    }

    override suspend fun saveServiceLocation(
        serviceAddrLatitude: String?,
        serviceAddrLongitude: String?,
        address: EvServiceAddressResponse,
    ): EvSaveServiceLocationResponse {
        val accessToken = evDatabase.getAccessToken(userUniqueId)
        val vehicleId = evDatabase.getVehicleId(userUniqueId)
        // Coordinates come from the parameters, not from the address. addressState is sent as
        // state and apartNumber as unitNumber.
        val serviceLocationRequestBody = with(address) {
            SaveServiceLocationRequestBody(
                city = city,
                country = country,
                serviceAddrLatitude = serviceAddrLatitude,
                serviceAddrLongitude = serviceAddrLongitude,
                state = addressState,
                streetName = streetName,
                streetNumber = streetNumber,
                unitNumber = apartNumber,
                zipCode = zipCode,
            )
        }
        return evApi.saveServiceLocation(
            userId = userUniqueId,
            accessToken = accessToken,
            vehicleId = vehicleId,
            saveServiceLocationRequestBody = serviceLocationRequestBody,
        )
    }
}
