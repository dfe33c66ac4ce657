/*
 * Wraps an AncillaryServices value so the product chart event can report it as one entry.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AncillaryServices

/**
 * Same single key as the other ancillary events, keeping the product chart comparable with them.
 */
internal class AncillaryServiceProductChartAction(
  private val ancillaryServices: AncillaryServices
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * Returns a new one-entry map on each call, and the context argument plays no part.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.ancillaryServices" to ancillaryServices.toString())
}
