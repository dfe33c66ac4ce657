/*
 * Wraps a plan as the terms-of-service plan, so its label is the plan's own toString; empty()
 * gives "".
 */
package analytics.enums

data class TosPlan(val tosPlan: ElectricityPlan) {
    private var __empty: Boolean = false

    override fun toString(): String {
        return if (__empty) "" else tosPlan.toString()
    }

    companion object {
        fun empty(): TosPlan {
            // The blank placeholder plan is never printed, because the flag is checked first.
            return TosPlan(ElectricityPlan("", "", PlanType.electricity, RateType.Fixed, 1, 0.0)).also {
                it.__empty = true
            }
        }
    }
}
