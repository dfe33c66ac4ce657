/*
 * Wraps an ElectricityPlan and prints exactly its pipe-joined text, or a blank string when built
 * by empty().
 */
package analytics.enums

data class GasPlan(
    val gasPlan: ElectricityPlan
) {

    private var __empty = false

    override fun toString(): String {
        if(__empty) return ""
        return gasPlan.toString()
    }

    companion object {
        fun empty(): GasPlan {
            return GasPlan(
                ElectricityPlan(
                    "", "", PlanType.electricity, RateType.Fixed, 1, 0.0
                )
            ).apply {
                // Needed because the wrapped plan is not flagged empty; without this, output would
                // be "||<plan type>|<rate type>|1|0.0".
                __empty = true
            }
        }
    }
}
