/*
 * Wraps a contact string and reports it under one e. key.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * Takes a free-form string, sent as given with no enum mapping.
 */
internal class ContactInitiatedAction(private val contactInitiated: String) :
  (AnalyticsContext) -> Map<String, String> {
  /**
   * An empty string is sent as an empty value, and nothing is trimmed.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.contactInitiated" to contactInitiated)
}
