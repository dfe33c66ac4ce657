/*
 * Maps one electricity plan and one gas plan to a two-entry property map keyed e.electricityPlan
 * and e.gasPlan, leaving the context passed to invoke unused.
 */
package analytics.events

import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.framework.context.AnalyticsContext

internal class MyPlanScreenProperties(
    private val electricityPlan: ElectricityPlan,
    private val gasPlan: GasPlan
) : (AnalyticsContext) -> Map<String, String> {
    override fun invoke(ctx: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.electricityPlan" to electricityPlan.toString(),
            "e.gasPlan" to gasPlan.toString()
        )
    }
}
