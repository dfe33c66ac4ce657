package analytics.framework.events

import analytics.framework.context.AnalyticsSessionStoreType

/**
 * EventValidator checks the model of events to assure that invariants have not been abused or
 * broken
 */
internal object EventValidator {
    /**
     * Perform a series of validation checks on the submitted event to ensure it matches the model
     * guidelines.
     */
    fun validate(event: AnalyticsEvent) {
        // Ensure the App, Page and Flow session stores are each updated
        validateSessionStores(event = event)

        // The model also expects that each AnalyticsEvent can only ever perform a single action,
        // i.e. a trackAction, a trackState, or set a pendingEventID. Only one of these three actions
        // should ever exist at a time.
        validateTrackActionOrState(event = event)
    }

    /**
     * PendingVariables is not checked here, so an event may omit that store; only App, Page and
     * Flow are required. A missing store fails on the first one absent, in App, Page, Flow order.
     */
    private fun validateSessionStores(event: AnalyticsEvent) {
        // Duplicates of a store type pass; the check only needs at least one step per store.
        val steps = event.trackerActions.filterIsInstance<UpdateSessionStep>()
        if (!steps.any { it.storeType == AnalyticsSessionStoreType.App }) {
            error("AnalyticsEvent '${event.eventName}' must include TrackerAction.UpdateSession(AnalyticsSessionStoreType.App)")
        }
        if (!steps.any { it.storeType == AnalyticsSessionStoreType.Page }) {
            error("AnalyticsEvent '${event.eventName}' must include TrackerAction.UpdateSession(AnalyticsSessionStoreType.Page)")
        }
        if (!steps.any { it.storeType == AnalyticsSessionStoreType.Flow }) {
            error("AnalyticsEvent '${event.eventName}' must include TrackerAction.UpdateSession(AnalyticsSessionStoreType.Flow)")
        }
    }

    private fun validateTrackActionOrState(event: AnalyticsEvent) {
        // Zero of these steps is allowed; the limit is at most one across all three kinds, so two
        // TrackActionSteps fail just as a TrackActionStep plus an AddPendingEventIdStep does.
        val actions = event.trackerActions.filter { it is TrackActionStep || it is TrackStateStep || it is AddPendingEventIdStep }
        if (actions.count() > 1) {
            error(
                "Events should only ever call trackAction or trackState. " +
                    "Additionally, events should not set pending eventIds and call trackAction or trackState." )
        }
    }
}
