/*
 * Groups three EV statistics held as strings, each defaulting to empty.
 */
package features.ev.models

data class EvMiddleInfo(
        val co2Avoided: String = "",
        val evCostSavings: String = "",
        val distanceTraveled: String = ""
)
