/*
 * Wraps an optional single plan and an optional plan list for analytics output, with an empty()
 * sentinel that prints as an empty string.
 */
package analytics.framework.models

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.RateType

data class AncillaryServices(
    val ancillaryServicePlan: ElectricityPlan?,
    val ancillaryServicesList: List<ElectricityPlan>? = emptyList()
) {
    private var __empty = false

    /**
     * The single plan wins. The list prints only when the plan is null, and both null give "".
     */
    override fun toString(): String = if (__empty) "" else (ancillaryServicePlan?.toString() ?: ancillaryServicesList?.toString()).orEmpty()

    companion object {
        fun empty() = AncillaryServices(ElectricityPlan("", "",
            PlanType.electricity, RateType.Fixed, 1, 0.0), emptyList()).apply { __empty = true }
    }
}
