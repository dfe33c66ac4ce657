/*
 * Defines the step type every event is made of and the typealiases for variable maps. Steps pass
 * an EVars map from one to the next, each returning the map the next one receives, and the fixed
 * orders here and in the steps set the sequence: 0 for the page, 1 for
 * ConsumePendingVariablesStep, 2 for application data, 3 for EndFlowStep and 8 for the event
 * itself.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext

/** Context data of one event: the variables sent with a tracked state or action. */
typealias EVars = Map<String, String>

/** Computes variables from the analytics context when a step runs, not when the event is built. */
typealias EVarsCompute = (AnalyticsContext) -> EVars

/**
 * One step of an [AnalyticsEvent]. The event sorts its steps by [order] before it runs them, so the
 * stage a step belongs to, not its place in the list, decides which data it sees: the page name is
 * set first, pending variables are consumed, the session stores are merged, flows start or end,
 * stores are cleared, one-time variables and pending ids are added, and the state or action is
 * tracked last.
 */
abstract class TrackerAction(val order: Int) {

    /**
     * Lets a merge step take its order from a stage, e.g. MergeContextDataStage.Application gives
     * order 2.
     */
    constructor(context: MergeContextDataStage) : this(context.order)

    /** Steps that run together with this one, e.g. those a page or flow descriptor lists. */
    open val additionalActions: List<TrackerAction>
        get() = emptyList()

    /** Runs the step and returns the context data handed to the next one. */
    abstract fun handleAction(context: AnalyticsContext, contextData: EVars): EVars
}

/**
 * The stages at which steps merge data into an event's context data, with the order they run at.
 * Page comes before Application so that the page store is merged after the new page has replaced
 * the old one; Event comes last so that the tracker receives everything merged before it.
 */
enum class MergeContextDataStage(val order: Int) {
    /**
     * Order 0 runs before ConsumePendingVariablesStep at 1, so page data is merged before pending
     * variables can replace it.
     */
    Page(0),
    /**
     * Order 2 falls between pending variables at 1 and EndFlowStep at 3, so this merge still sees
     * the flow store of a flow that ends in the same event.
     */
    Application(2),
    /**
     * Order 8 is higher than every other order in this code, so a step built from it runs after
     * steps at 0 to 3.
     */
    Event(8),
}
