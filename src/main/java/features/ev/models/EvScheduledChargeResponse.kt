/*
 * Holds a serializable scheduled-charge reply: a charge indicator plus the error fields
 * EvResponseModel requires.
 */
package features.ev.models

import kotlinx.serialization.Serializable

/**
 * When decoded JSON omits a field, its default fills in: STOP, "-1", "Unknown".
 */
@Serializable
data class EvScheduledChargeResponse(
    val status: VehicleChargeIndicator = VehicleChargeIndicator.STOP,
    override val errorCode: String = "-1",
    override val errorMessage:String = "Unknown"
) : EvResponseModel
