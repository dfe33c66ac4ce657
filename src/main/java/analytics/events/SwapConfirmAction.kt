/*
 * Reports a confirmed swap as two variables, its order id and its plan, fixed at construction and
 * returned by the EVarsCompute-shaped invoke.
 */
package analytics.events

import analytics.enums.SwapPlan
import analytics.framework.context.AnalyticsContext

/**
 * The order id is passed through as given, with no check for empty text.
 */
internal class SwapConfirmAction(
    orderId: String,
    swapPlan: SwapPlan
) : (AnalyticsContext) -> Map<String, String> {

    private val orderId = orderId

    private val swapPlan = swapPlan

    /**
     * The two keys carry different prefixes, "e." for the order and "p." for the plan.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.orderID" to orderId,
            "p.swapPlan" to swapPlan.toString()
        )
    }
}
