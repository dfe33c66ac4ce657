/*
 * Captures one AncillaryServices value and reports it as a single entry when the confirm event is
 * invoked.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AncillaryServices

/**
 * Emits the ancillary services under the same key used by the other ancillary service events.
 */
internal class AncillaryServiceConfirmAction(
  private val ancillaryServices: AncillaryServices
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * The context is unused, and the reported text is whatever AncillaryServices.toString returns.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.ancillaryServices" to ancillaryServices.toString())
}
