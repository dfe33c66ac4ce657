/*
 * Wraps the plan chosen in a swap, so its label is the plan's own toString; empty() gives "".
 */
package analytics.enums

data class SwapPlan(val swapPlan: ElectricityPlan) {
    private var __empty: Boolean = false

    override fun toString(): String {
        return if (__empty) "" else swapPlan.toString()
    }

    companion object {
        fun empty(): SwapPlan {
            // The placeholder plan is never printed, because the flag is checked before toString
            // is called.
            return SwapPlan(ElectricityPlan("", "", PlanType.electricity, RateType.Fixed, 1, 0.0)).also {
                it.__empty = true
            }
        }
    }
}
