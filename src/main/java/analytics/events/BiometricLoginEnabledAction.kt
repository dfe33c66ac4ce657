/*
 * Wraps a click description and emits it as the only entry when invoked.
 */
package analytics.events

import analytics.enums.ClickActionDescription
import analytics.framework.context.AnalyticsContext

/**
 * Despite the event name, only the click description is sent; nothing about biometric state is
 * included.
 */
internal class BiometricLoginEnabledAction(
  private val clickActionDescription: ClickActionDescription
) :
  (AnalyticsContext) -> Map<String, String> {
  /**
   * Uses the same p.clickActionDescription key as the generic click action, so reports see it as
   * an ordinary click value.
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "p.clickActionDescription" to clickActionDescription.toString()
  )
}
