/*
 * Wraps one ChatInitiated value and reports it as a single e. entry.
 */
package analytics.events

import analytics.enums.ChatInitiated
import analytics.framework.context.AnalyticsContext

/**
 * The value comes from the enum's toString, so renaming a constant changes the reported value.
 */
internal class ChatInitiatedAction(private val chatInitiated: ChatInitiated) :
  (AnalyticsContext) -> Map<String, String> {
  /**
   * The context argument is never read.
   */
  override fun invoke(context: AnalyticsContext) = mapOf("e.chatInitiated" to chatInitiated.toString())
}
