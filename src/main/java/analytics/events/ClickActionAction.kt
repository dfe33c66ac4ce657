/*
 * Turns a click description into one p. entry on each call, ignoring the context.
 */
package analytics.events

import analytics.enums.ClickActionDescription
import analytics.framework.context.AnalyticsContext

/**
 * Generic click event; the description's toString becomes the reported value for every click.
 */
internal class ClickActionAction(private val clickActionDescription: ClickActionDescription) :
  (AnalyticsContext) -> Map<String, String> {
  /**
   * The biometric and pending click actions emit this same key and value form.
   */
  override fun invoke(context: AnalyticsContext) =
    mapOf("p.clickActionDescription" to clickActionDescription.toString())
}
