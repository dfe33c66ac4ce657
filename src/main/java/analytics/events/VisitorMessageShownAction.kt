/*
 * Reports the visitor messages that were shown, as one event variable taken unchanged from a
 * string fixed at construction.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

/**
 * The messages string passes through unchanged under a single "p." key.
 */
internal class VisitorMessageShownAction(
    visitorMessages: String
) : (AnalyticsContext) -> Map<String, String> {

    private val visitorMessages = visitorMessages

    /**
     * The context is unused, so each call returns an equal one-entry map.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.visitorMessages" to visitorMessages
        )
    }
}
