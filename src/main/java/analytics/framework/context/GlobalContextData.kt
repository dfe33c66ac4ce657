/*
 * Implementations keep state that outlives one event: page-setting steps write the name,
 * ConsumePendingVariablesStep and EndFlowStep clear or fill stores, and pending event ids queued
 * by one event are drained by a later tracked call.
 */
package analytics.framework.context

/**
 * Session state shared by the events of one app: the current page name, the session stores named
 * by [AnalyticsSessionStoreType] and the event ids waiting for the next tracked call.
 */
interface GlobalContextData {
    /**
     * Steps of a later event read the name stored here by the page step of an earlier one.
     */
    val currentPageName: String

    /** Stores the new page name and returns the one it replaces. */
    fun updateCurrentPageNameInSession(currentPageName: String): String?

    /** Adds and removes variables in one store and returns what the event should merge from it. */
    fun updateSessionVariables(
        storeType: AnalyticsSessionStoreType,
        variablesToAdd: Map<String, String>,
        variablesToRemove: Set<String>,
    ): Map<String, String>

    /** Empties one store and returns what it held. */
    fun clearSessionStore(storeType: AnalyticsSessionStoreType): Map<String, String>

    /**
     * Ids are only queued here; EndFlowStep adds "flowConfirmation" so that a later tracked call
     * can report it.
     */
    fun addPendingEventIds(eventIds: List<String>)
    /**
     * Lets a step check for queued ids without removing them, since clearPendingEventIds empties
     * the list.
     */
    fun hasPendingEventIds(): Boolean

    /** Empties the pending event ids and returns them in the order they were added. */
    fun clearPendingEventIds(): List<String>
}
