/*
 * Wraps a donation amount and reports it as one formatted e. entry.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import utils.DataUtils

/**
 * The raw double is formatted for display first, so the sent value is a dollar string, not a
 * number.
 */
internal class DonationAmountAction(private val donationAmount: Double) :
  (AnalyticsContext) -> Map<String, String> {
  override fun invoke(context: AnalyticsContext) =
    mapOf("e.donationAmount" to DataUtils.toDollarsDisplayFormat(donationAmount))
}
