/*
 * Wraps a CareDonation choice and emits it as one entry when invoked.
 */
package analytics.events

import analytics.enums.CareDonation
import analytics.framework.context.AnalyticsContext

/**
 * Marks the start of a donation by sending the chosen care donation option.
 */
internal class DonationStartAction(private val careDonation: CareDonation) :
  (AnalyticsContext) -> Map<String, String> {
  /**
   * The value is CareDonation's toString text, and the context is unused.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.careDonation" to careDonation.toString())
}
