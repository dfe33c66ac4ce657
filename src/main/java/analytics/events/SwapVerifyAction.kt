/*
 * Reports the plan during swap verification, as one variable computed from a value fixed at
 * construction.
 */
package analytics.events

import analytics.enums.SwapPlan
import analytics.framework.context.AnalyticsContext

/**
 * Same "p.swapPlan" key and toString() value as the other swap events.
 */
internal class SwapVerifyAction(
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
