/*
 * Gathers visitor identifiers, language preference and visit flags known before login into one
 * six-entry map.
 */
package analytics.events

import analytics.enums.LanguagePreference
import analytics.framework.context.AnalyticsContext

/**
 * Uses the same keys and labels as LoginSuccessAction, plus the language preference's display
 * name.
 */
class PreLoginVariablesAction(
    private val uniqueUserId: String,
    private val languagePreference: LanguagePreference,
    private val visitorID: String,
    private val newVisitor: Boolean,
    private val loggedIn: Boolean,
    private val dynatraceId: String
) : (AnalyticsContext) -> Map<String, String> {
    /**
     * For example, newVisitor true and loggedIn false yield New and Logged Out. String fields pass
     * through unchanged, and the context is never read.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "e.uniqueUserId" to uniqueUserId,
        "e.languagePreference" to languagePreference.displayName,
        "e.visitorID" to visitorID,
        "e.newVisitor" to if (newVisitor) "New" else "Repeat",
        "e.loggedIn" to if (loggedIn) "Logged In" else "Logged Out",
        "e.dynatraceId" to dynatraceId
    )
}
