/*
 * Reports the plan of a confirmed total swap, as one event variable computed from a value fixed at
 * construction.
 */
package analytics.events

import analytics.enums.SwapPlan
import analytics.framework.context.AnalyticsContext

/**
 * Shares "p.swapPlan" with the other swap events; only the class name marks it as total.
 */
internal class TotalSwapConfirmAction(
    swapPlan: SwapPlan
) : (AnalyticsContext) -> Map<String, String> {

    private val swapPlan = swapPlan

    /**
     * The context is unused, so each call returns an equal one-entry map.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.swapPlan" to swapPlan.toString()
        )
    }
}
