/*
 * Records a state event in the same way as an action, but with state markers. It gathers pending
 * event ids only when some exist and the step is set to consume them.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

data class TrackStateStep(
        val eventId: String,
        val eventTypeDescription: String,
        val consumePendingEventIds: Boolean
): TrackerAction(context = MergeContextDataStage.Event) {
    override fun handleAction(context: AnalyticsContext, contextData: Map<String, String>): Map<String, String> {
        val pendingEvents = mutableListOf<String>()
        if (context.globalContextData.hasPendingEventIds() && consumePendingEventIds) {
            pendingEvents.addAll(context.globalContextData.clearPendingEventIds())
        }
        // This step's id always comes last, so with nothing pending p.eventId is just eventId.
        pendingEvents.add(eventId)

        val stateDescription = mapOf(
                "s.${eventTypeDescription}" to "",
                "p.eventType" to "state",
                "p.eventId" to pendingEvents.joinToString(",")
        )
        // The tracker receives only this step's own id; the joined list reaches it only through
        // p.eventId.
        context.tracker.trackState(eventId, contextData = contextData + stateDescription)
        return contextData + stateDescription
    }
}
