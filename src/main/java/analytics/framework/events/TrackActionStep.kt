/*
 * Records an action event by gathering any pending event ids plus this step's id. It reports them
 * to the tracker with action markers and passes the enlarged context data on.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

data class TrackActionStep(
        val eventId: String,
        val eventTypeDescription: String,
        val consumePendingEventIds: Boolean
): TrackerAction(context = MergeContextDataStage.Event) {
    override fun handleAction(context: AnalyticsContext, contextData: Map<String, String>): Map<String, String> {
        val pendingEvents = mutableListOf<String>()
        if (consumePendingEventIds) {
            // Empties the shared pending list, so those ids are reported here and not by a later
            // step.
            pendingEvents.addAll(context.globalContextData.clearPendingEventIds())
        }
        pendingEvents.add(eventId)

        val actionDescription = mapOf(
                "a.${eventTypeDescription}" to "",
                "p.eventType" to "action",
                "p.eventId" to pendingEvents.joinToString(",")
        )
        // If "a" and "b" are pending and eventId is "c", the tracker gets "a,b,c". When keys
        // clash, the markers override the incoming contextData.
        context.tracker.trackAction(eventId = pendingEvents.joinToString(","), contextData = contextData + actionDescription)
        return contextData + actionDescription
    }
}
