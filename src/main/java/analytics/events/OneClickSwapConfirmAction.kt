/*
 * Wraps a SwapPlan and reports it as one entry when the swap is confirmed.
 */
package analytics.events

import analytics.enums.SwapPlan
import analytics.framework.context.AnalyticsContext

/**
 * Sends the swap plan's toString() under "p.swapPlan"; same key as the initiated event.
 */
class OneClickSwapConfirmAction(private val swapPlan: SwapPlan) : (AnalyticsContext) -> Map<String, String> {

    /**
     * The context is not read.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "p.swapPlan" to swapPlan.toString()
    )
}
