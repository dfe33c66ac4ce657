/*
 * Returns two event variables, the ancillary services text and the order id, from values fixed at
 * construction, as an EVarsCompute-shaped function.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AncillaryServices

/**
 * Builds the event variables for a confirmed order, pairing the ancillary services with the order
 * identifier.
 */
internal class SunClubConfirmAction(
  private val ancillaryServices: AncillaryServices,
  private val orderId: String
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * Uses the capital-ID "e.orderID" key also used by SwapConfirmAction and TosConfirmAction; the
   * services value is their toString() text, so that method's format decides what is reported.
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "e.ancillaryServices" to ancillaryServices.toString(),
    "e.orderID" to orderId
  )
}
