/*
 * Turns the logged-in flag into one e.loggedIn entry on each call.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * Encodes the login flag as the label "Logged In" or "Logged Out".
 */
class InitialLaunchAction(private val loggedIn: Boolean) : (AnalyticsContext) -> Map<String, String> {
    /**
     * Uses the same key and labels as the login success and pre-login actions.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.loggedIn" to if(loggedIn) "Logged In" else "Logged Out"
    )
}
