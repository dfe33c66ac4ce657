/*
 * Wraps one account change type and reports it as a single p. entry whenever invoked.
 */
package analytics.events

import analytics.enums.AccountChangeType
import analytics.framework.context.AnalyticsContext

/**
 * Reports the kind of account change using its display name rather than enum toString.
 */
internal class AccountUpdatedAction(
  private val accountChangeType: AccountChangeType
) : (AnalyticsContext) -> Map<String, String> {
  /**
   * The context is not read, so the result depends only on the constructor argument.
   */
  override fun invoke(context: AnalyticsContext) = mapOf(
    "p.accountChangeType" to accountChangeType.displayName
  )
}
