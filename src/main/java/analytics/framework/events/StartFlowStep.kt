package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.models.FlowDescriptor

/**
 * A TrackerAction that begins a new Flow.
 *
 * It clears the prior flow, writes e.flowName to the pending variables and adds the pending
 * eventId flowInitiated. Its additional actions come from the descriptor.
 */
internal data class StartFlowStep(
    val descriptor: FlowDescriptor
) : TrackerAction(
        order = 3
) {
    /**
     * Whatever the descriptor lists runs as extra actions of this step, so validation limits on
     * tracking apply to those too.
     */
    override val additionalActions: List<TrackerAction>
        get() = descriptor.additionalActions

    /**
     * The Flow store is cleared before anything is written, so variables from the prior flow never
     * carry into the new one. The flow name and flowInitiated go to pending stores, not straight
     * to a tracker call.
     */
    override fun handleAction(context: AnalyticsContext, contextData: EVars): EVars {
        // 1) End the prior flow
        context.globalContextData.clearSessionStore(AnalyticsSessionStoreType.Flow)

        // 2) Write the flowName to pending variables for automatic tracking
        context.globalContextData.updateSessionVariables(
            storeType = AnalyticsSessionStoreType.PendingVariables,
            variablesToAdd = mapOf("e.flowName" to descriptor.newFlowName),
            variablesToRemove = setOf()
        )

        // 3) Set the pending eventId 'flowInitiated' for automatic tracking
        context.globalContextData.addPendingEventIds(eventIds = listOf("flowInitiated"))

        // The incoming contextData passes through unchanged; all effects of this step are on the
        // global session stores.
        return  contextData
    }
}
