/*
 * Holds one AncillaryServices value and reports it as a single entry when invoked.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.models.AncillaryServices

/**
 * Verification step of the ancillary flow; emits only the services variable, ignoring the context.
 */
internal class AncillaryServiceVerifyAction(
  private val ancillaryServices: AncillaryServices
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * The string is built from toString on every call rather than stored at construction.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.ancillaryServices" to ancillaryServices.toString())
}
