package features.ev.models

import kotlinx.serialization.Serializable

/**
 * One read of the linked vehicle. Every field has a default, so a partial payload still decodes;
 * percentRemaining is a fraction (0.837 = 84 %). A non-blank accessToken replaces the stored one.
 */
@Serializable
data class EvVehicleDetailsResponse(
    val accessToken: String = "",
    val make: String = "",
    val model: String = "",
    val year: Int = -1,
    val state: ChargingStatus = ChargingStatus.NOT_CHARGING,
    val percentRemaining: Double = 0.0,
    val range: Double = 0.0,
    val pluggedIn: Boolean = false,
    val chargeKwhEstimation: Double = 0.0,
    val scheduledChargIndicator: VehicleChargeIndicator = VehicleChargeIndicator.STOP,
    val co2Avoided: Double = 0.0,
    val evCostSavings: Double = 0.0,
    val distance: Double = 0.0,
    override val errorCode: String = "-1",
    override val errorMessage: String = "Unknown"
) : EvResponseModel
