/*
 * Turns a captured AncillaryServices value into one entry for the product detail view event.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AncillaryServices

/**
 * The product detail view shares the ancillary services key, so reports can join across steps.
 */
internal class AncillaryServiceProductDetailViewAction(
  private val ancillaryServices: AncillaryServices
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * The value is rendered through toString, so its text changes if that type's string form
   * changes.
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "e.ancillaryServices" to ancillaryServices.toString()
  )
}
