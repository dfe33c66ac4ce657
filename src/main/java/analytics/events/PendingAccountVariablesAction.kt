/*
 * Holds electricity and gas plans and reports them as two e. entries on each call.
 */
package analytics.events

import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.framework.context.AnalyticsContext

/**
 * Both plans are reported through toString() under "e." keys, one entry per plan.
 */
class PendingAccountVariablesAction(private val electricityPlan: ElectricityPlan,
                            private val gasPlan: GasPlan
) : (AnalyticsContext) -> Map<String, String> {

    /**
     * Uses the same keys and value form as AccountVariablesAction, so pending and regular account
     * plans land in the same variables.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.electricityPlan" to electricityPlan.toString(),
        "e.gasPlan" to gasPlan.toString()
    )
}
