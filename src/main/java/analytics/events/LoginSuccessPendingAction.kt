/*
 * Reports the days since last login and the account count as two e. entries.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * Counts are sent as decimal strings, so 0 becomes "0" and negatives keep their sign.
 */
class LoginSuccessPendingAction(private val daysSinceLastLogin: Int,
                            private val numberOfAccounts: Int) : (AnalyticsContext) -> Map<String, String> {

    /**
     * For example, 3 days and 2 accounts give "3" and "2"; no range check is made.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.daysSinceLastLogin" to daysSinceLastLogin.toString(),
        "e.numberOfAccounts" to numberOfAccounts.toString())
}
