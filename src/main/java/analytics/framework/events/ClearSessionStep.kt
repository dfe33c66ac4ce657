package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

/**
 * Clears the given session store from the global context data
 */
data class ClearSessionStep(
    internal val storeType: AnalyticsSessionStoreType
) : TrackerAction(4) {
    /**
     * The incoming contextData is returned unchanged. Only the global store selected by storeType
     * is cleared.
     */
    override fun handleAction(context: AnalyticsContext, contextData: Map<String, String>): Map<String, String> {
        context.globalContextData.clearSessionStore(storeType)
        return contextData
    }

}
