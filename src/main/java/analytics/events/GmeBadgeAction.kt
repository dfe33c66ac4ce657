/*
 * Wraps a Badge and reports it as one entry when invoked.
 */
package analytics.events

import analytics.enums.Badge
import analytics.framework.context.AnalyticsContext

/**
 * Each instance always reports the same badge, and the context is not read.
 */
internal class GmeBadgeAction(private val badge: Badge) : (AnalyticsContext) -> Map<String, String> {
  /**
   * Uses the badge's display name under a p. key rather than its toString.
   */
  override fun invoke(context: AnalyticsContext): Map<String, String> = mapOf("p.badge" to badge.displayName)
}
