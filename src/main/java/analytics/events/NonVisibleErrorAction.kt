/*
 * Pairs a date-time string with a NonVisibleError and reports both under p. keys.
 */
package analytics.events

import analytics.enums.NonVisibleError
import analytics.framework.context.AnalyticsContext

/**
 * The date-time string is sent as given, with no parsing or formatting applied here.
 */
class NonVisibleErrorAction(private val dateTime: String, private val nonVisibleError: NonVisibleError ) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The date-time entry comes first; the error text is its toString, and the context is unused.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "p.dateTime" to dateTime,
        "p.nonVisibleError" to nonVisibleError.toString()
    )
}
