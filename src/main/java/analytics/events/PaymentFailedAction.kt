/*
 * Wraps PaymentDetails and reports them as one entry for a failed payment.
 */
package analytics.events

import analytics.enums.PaymentDetails
import analytics.framework.context.AnalyticsContext

/**
 * Uses the same "e.paymentDetails" key and toString() value as the confirmation event.
 */
class PaymentFailedAction(private val paymentDetails: PaymentDetails ) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The context is not read, and the map always has exactly one entry.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.paymentDetails" to paymentDetails.toString()
    )
}
