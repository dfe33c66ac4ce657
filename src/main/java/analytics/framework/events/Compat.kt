/*
 * Builds AnalyticsEvent values from fixed lists of tracker steps, using eventId as both name and
 * code. Every builder includes an UpdateSessionStep for the App, Page, Flow and PendingVariables
 * stores, so each event passes EventValidator's session-store check. Caller-supplied localEVars
 * always go to the App store step. Properties go either to an AddOneTimeVariablesStep or into the
 * PendingVariables store step, depending on the builder. Each builder adds at most one
 * TrackActionStep, TrackStateStep or AddPendingEventIdStep, which keeps within the validator's
 * rule of one action per event.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsSessionStoreType

/**
 * Has a blank name and code and holds no track or pending-id step, so it passes the single-action
 * check with a count of zero. Its four UpdateSessionSteps use their default arguments, so no local
 * variables are supplied to any store.
 */
fun NoOpEvent(): AnalyticsEvent = AnalyticsEvent( name = "", code = "",
    /* Blank events still carry the UpdateSessionSteps that EventValidator requires. */
    UpdateSessionStep( storeType = AnalyticsSessionStoreType.App),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Page),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Flow),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.PendingVariables))

// Events built here use their eventId as their eventName.
fun ActionEvent(eventId: String, eventTypeDescription: String, localEVars: EVarsCompute = { _ -> mapOf() },
                properties: EVarsCompute = { _ -> mapOf() }): AnalyticsEvent = AnalyticsEvent(
    name = eventId, code = eventId,
    UpdateSessionStep(
        storeType = analytics.framework.context.AnalyticsSessionStoreType.App,
        localEVars = localEVars
    ),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Page),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Flow),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.PendingVariables),
    AddOneTimeVariablesStep(oneTimeVariables = properties),
    TrackActionStep(eventId = eventId, eventTypeDescription = eventTypeDescription, false)
)

/**
 * Same step list as ActionEvent except the last step, which is TrackStateStep instead of
 * TrackActionStep. The trailing false is passed positionally, so the parameter order of
 * TrackStateStep must not change without updating this call.
 */
fun StateEvent(eventId: String, eventTypeDescription: String, localEVars: EVarsCompute = { _ -> mapOf() },
               properties: EVarsCompute = { _ -> mapOf() }): AnalyticsEvent = AnalyticsEvent(
    name = eventId, code = eventId,
    UpdateSessionStep(
        storeType = analytics.framework.context.AnalyticsSessionStoreType.App,
        localEVars = localEVars
    ),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Page),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Flow),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.PendingVariables),
    AddOneTimeVariablesStep(oneTimeVariables = properties),
    TrackStateStep(eventId = eventId, eventTypeDescription = eventTypeDescription, false)
)

/**
 * Holds no tracking or pending-id step. Properties are passed as localEVars to the
 * PendingVariables store step instead of going through AddOneTimeVariablesStep.
 */
fun PendingVariablesEvent(eventId: String, eventTypeDescription: String, localEVars: EVarsCompute = { _ -> mapOf() },
                properties: EVarsCompute = { _ -> mapOf() }): AnalyticsEvent = AnalyticsEvent(
    name = eventId, code = eventId,
    UpdateSessionStep(
        storeType = analytics.framework.context.AnalyticsSessionStoreType.App,
        localEVars = localEVars
    ),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Page),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Flow),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.PendingVariables, localEVars = properties)
)


/**
 * Its only action step is AddPendingEventIdStep with this eventId, so the validator's one-action
 * count is 1. Adding a track step here would make construction fail validation.
 */
fun PendingIdsEvent(eventId: String, eventTypeDescription: String, localEVars: EVarsCompute = { _ -> mapOf() },
                    properties: EVarsCompute = { _ -> mapOf() }): AnalyticsEvent = AnalyticsEvent(
    name = eventId, code = eventId,
    AddPendingEventIdStep(eventId = eventId),
    UpdateSessionStep(
        storeType = analytics.framework.context.AnalyticsSessionStoreType.App,
        localEVars = localEVars
    ),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Page),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.Flow),
    UpdateSessionStep( storeType = analytics.framework.context.AnalyticsSessionStoreType.PendingVariables)
)
