/*
 * Gathers the identifiers and visit flags known at a successful login into one six-entry map.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * All six values land under "e." keys; string values pass through unchanged, so empty strings are
 * sent as empty.
 */
class LoginSuccessAction(private val uniqueUserId: String,
                            private val visitorID: String,
                            private val newVisitor: Boolean,
                            private val loggedIn: Boolean,
                            private val dynatraceId: String,
                            private val contractAccountNumber: String) : (AnalyticsContext) -> Map<String, String> {

    /**
     * Booleans become labels: newVisitor true gives New and false gives Repeat, while loggedIn
     * true gives Logged In. For example, newVisitor false and loggedIn true yield Repeat and
     * Logged In.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.uniqueUserId" to uniqueUserId ,
        "e.visitorID" to visitorID,
        "e.newVisitor" to if (newVisitor) "New" else "Repeat" ,
        "e.loggedIn" to if(loggedIn) "Logged In" else "Logged Out",
        "e.dynatraceId" to dynatraceId,
        "e.contractAccountNumber" to contractAccountNumber)
}
