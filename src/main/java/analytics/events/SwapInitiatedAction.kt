/*
 * Reports the plan chosen when a swap starts, as one variable computed from a value fixed at
 * construction.
 */
package analytics.events

import analytics.enums.SwapPlan
import analytics.framework.context.AnalyticsContext

/**
 * Reports only the plan via toString() under "p.swapPlan", the key shared by all swap events.
 */
internal class SwapInitiatedAction(
    swapPlan: SwapPlan
) : (AnalyticsContext) -> Map<String, String> {

    private val swapPlan = swapPlan

    /**
     * The context is unused, so the map depends only on the constructor argument.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.swapPlan" to swapPlan.toString()
        )
    }
}
