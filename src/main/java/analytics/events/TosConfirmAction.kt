/*
 * Reports a confirmed TOS order as three event variables, namely how the address was entered, the
 * order id and the plan, all fixed at construction and returned as one map.
 */
package analytics.events

import analytics.enums.TosPlan
import analytics.framework.context.AnalyticsContext

/**
 * Both strings are passed through without checks, so empty text is reported as an empty value.
 */
internal class TosConfirmAction(
    addressEntryMethod: String,
    orderId: String,
    tosPlan: TosPlan
) : (AnalyticsContext) -> Map<String, String> {

    /**
     * Only the plan is converted, through toString() in invoke; the two strings are stored as
     * given.
     */
    private val addressEntryMethod = addressEntryMethod

    private val orderId = orderId

    private val tosPlan = tosPlan

    override fun invoke(it: AnalyticsContext): Map<String, String> {
        // Key order is irrelevant to consumers of a Map; "e.orderID" keeps the capital ID shared
        // with SwapConfirmAction, and the entry method string passes through unchanged.
        return mapOf(
            "e.addressEntryMethod" to addressEntryMethod,
            "e.orderID" to orderId,
            "e.tosPlan" to tosPlan.toString()
        )
    }
}
