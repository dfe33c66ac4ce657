/*
 * Holds an AncillaryServices value and an order id and reports both in one map.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AncillaryServices

/**
 * Same two keys as the SunClub confirm event, so both confirmations report services and order
 * identically.
 */
internal class GmeDriverConfirmAction(
  private val ancillaryServices: AncillaryServices,
  private val orderId: String
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * The order id is passed through as given, so an empty id yields an empty e.orderID value.
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "e.ancillaryServices" to ancillaryServices.toString(),
    "e.orderID" to orderId
  )
}
