/*
 * Serializable start or stop indicator, where each constant's id matches its own name.
 */
package features.ev.models

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleChargeIndicator(val id: String) {
    START("START"),
    STOP("STOP")
}
