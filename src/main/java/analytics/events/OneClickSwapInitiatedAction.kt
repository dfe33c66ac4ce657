/*
 * Wraps a SwapPlan and reports it as one entry when a swap starts.
 */
package analytics.events

import analytics.enums.SwapPlan
import analytics.framework.context.AnalyticsContext

/**
 * Uses the same "p.swapPlan" key as the confirm event, so only the event distinguishes them.
 */
class OneClickSwapInitiatedAction(private val swapPlan: SwapPlan) : (AnalyticsContext) -> Map<String, String> {

    /**
     * The value text comes from toString, and the context is ignored.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "p.swapPlan" to swapPlan.toString()
    )
}
