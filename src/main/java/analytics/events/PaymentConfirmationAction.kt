/*
 * Wraps PaymentDetails and reports them as one entry for a confirmed payment.
 */
package analytics.events

import analytics.enums.PaymentDetails
import analytics.framework.context.AnalyticsContext

/**
 * Shares the "e.paymentDetails" key with the failed-payment event; the value comes from
 * toString().
 */
class PaymentConfirmationAction(private val paymentDetails: PaymentDetails ) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The context is ignored, and a new map is built on every call.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.paymentDetails" to paymentDetails.toString()
    )
}
