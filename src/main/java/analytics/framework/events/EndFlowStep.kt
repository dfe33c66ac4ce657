/*
 * Ending a flow touches only session state: it clears one store, parks a variable and queues an
 * id. As a data class, two steps with the same flowName are equal.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

/**
 * A TrackerAction that ends the current Flow, the counterpart of [StartFlowStep].
 *
 * It clears the flow store, writes e.flowName to the pending variables and adds the pending eventId
 * flowConfirmation, so the next tracked call reports the completed flow.
 */
internal data class EndFlowStep(
    val flowName: String
) : TrackerAction(order = 3) {

    /**
     * Runs at order 3, after pending variables were consumed at order 1, so the e.flowName written
     * here is not in this event's data and waits for a later event.
     */
    override fun handleAction(context: AnalyticsContext, contextData: EVars): EVars {
        // The flow store is emptied first, so variables stored for the ending flow are no longer
        // there for later steps to merge.
        context.globalContextData.clearSessionStore(AnalyticsSessionStoreType.Flow)
        // Nothing is removed; only e.flowName is added, replacing any value a previous flow left
        // there.
        context.globalContextData.updateSessionVariables(
            storeType = AnalyticsSessionStoreType.PendingVariables,
            variablesToAdd = mapOf("e.flowName" to flowName),
            variablesToRemove = setOf()
        )
        // The id stays queued until clearPendingEventIds is called.
        context.globalContextData.addPendingEventIds(eventIds = listOf("flowConfirmation"))
        // Returns contextData unchanged, since everything this step does goes into session state.
        return contextData
    }
}
