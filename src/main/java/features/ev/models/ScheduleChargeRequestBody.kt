/*
 * Serializable request body pairing a charge action with an override date and flag.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleChargeRequestBody(
    val action: String = "",
    val chargeOverrideDate: String = "",
    val chargeOverrideFlag: Boolean = false,
)
