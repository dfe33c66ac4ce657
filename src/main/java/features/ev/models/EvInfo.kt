/*
 * Holds EV plan and link state; the checks combine plan, token and vehicles to decide linking.
 */
package features.ev.models

data class EvInfo(
    val id: Int = 1,
    val hasEvPlan: Boolean = false,
    val accessToken: String = "",
    val vehicleIds: List<String> = listOf()
) {

    fun hasToken(): Boolean = accessToken.isNotBlank()
    /**
     * Blank ids are ignored, so a list of only blank strings counts as no vehicles.
     */
    fun hasRegisteredVehicles(): Boolean = vehicleIds.filter { it.isNotBlank() }.isNotEmpty()

    fun isLinked(): Boolean = hasEvPlan && hasToken() && hasRegisteredVehicles()

    /**
     * True with a plan but no token, whatever the vehicle list holds.
     */
    fun isEligibleToLink(): Boolean = hasEvPlan && !hasToken()
}
