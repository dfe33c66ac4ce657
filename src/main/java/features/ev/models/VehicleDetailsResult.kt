/*
 * Result of a vehicle details lookup, either a success holding the response or a failure.
 */
package features.ev.models

sealed class VehicleDetailsResult {
    data class Success(val response: EvVehicleDetailsResponse): VehicleDetailsResult()
    object Failure: VehicleDetailsResult()
}
