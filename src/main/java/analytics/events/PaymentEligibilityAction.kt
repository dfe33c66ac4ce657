/*
 * Wraps a PaymentEligibility value and emits it as a single entry when invoked.
 */
package analytics.events

import analytics.enums.PaymentEligibility
import analytics.framework.context.AnalyticsContext

/**
 * Reports eligibility through toString() under an "e." key; the context is not read.
 */
class PaymentEligibilityAction(private val paymentEligibility: PaymentEligibility ) : (AnalyticsContext) -> Map<String, String> {
    /**
     * Each instance reports the same value for its whole life.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.paymentEligibility" to paymentEligibility.toString()
    )
}
