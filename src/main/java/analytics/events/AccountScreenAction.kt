/*
 * A single shared instance turns the current context into one p. entry for the account screen.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * Reads the page name from global context at invoke time, not construction.
 */
internal object AccountScreenAction : (AnalyticsContext) -> Map<String, String> {

  override fun invoke(context: AnalyticsContext) = mapOf(
    "p.accountScreenPathing" to context.globalContextData.currentPageName
  )
}
