/*
 * Lets the context hold a single tracker while several real back ends receive every call.
 */
package analytics.trackers

/**
 * Hands every call to each of [trackers] in list order, so one analytics context can feed several
 * back ends; with an empty list nothing is sent.
 */
class DelegatingTracker(private val trackers: List<AnalyticsTracker>) : AnalyticsTracker {
    /**
     * A throw from one tracker stops the loop, so trackers later in the list miss that call.
     */
    override fun identifyUser(userId: String) = trackers.forEach { it.identifyUser(userId) }

    /**
     * Every tracker receives the same map instance, so one that changed it would affect those
     * after it.
     */
    override fun trackAction(eventId: String, contextData: Map<String, String>) =
        trackers.forEach { it.trackAction(eventId, contextData) }

    override fun trackState(eventId: String, contextData: Map<String, String>) =
        trackers.forEach { it.trackState(eventId, contextData) }

    override fun pause() = trackers.forEach { it.pause() }

    override fun resume() = trackers.forEach { it.resume() }
}
