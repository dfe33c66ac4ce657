/*
 * Turns a brand flag into one fixed brand label on each call.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * The flag is fixed at construction, so each instance always reports the same label.
 */
internal class CurrentBrandAction(private val neBrand: Boolean) :
  (AnalyticsContext) -> Map<String, String> {
  /**
   * True maps to "DE:NE" and false to "DE:TX"; no other value is produced.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.brand" to if (neBrand) "DE:NE" else "DE:TX")
}
