/*
 * Runs as the order-1 step of an event and merges whatever earlier events parked in the pending
 * store into this event's variables.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

/**
 * Moves the variables waiting in the PendingVariables store into this event's context data and
 * empties the store, so values set by earlier events (a click, a started flow, a login) are sent
 * once, with the next tracked call.
 *
 * It runs before the session stores are updated, so pending variables added by the same event wait
 * for the next one.
 */
class ConsumePendingVariablesStep : TrackerAction(order = 1) {
    /**
     * Uses Map plus, so on a duplicate key the pending value wins, e.g. {"a" to "1"} + {"a" to
     * "2"} gives {"a" to "2"}; an empty store leaves contextData unchanged.
     */
    override fun handleAction(context: AnalyticsContext, contextData: EVars): EVars =
        contextData + context.globalContextData.clearSessionStore(AnalyticsSessionStoreType.PendingVariables)
}
