/*
 * Turns a fixed electricity plan and gas plan into event properties: invoke ignores the analytics
 * context and returns both plans' toString values under e.-prefixed keys.
 */
package analytics.events

import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.framework.context.AnalyticsContext

internal class GasMyPlanScreenProperties(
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
