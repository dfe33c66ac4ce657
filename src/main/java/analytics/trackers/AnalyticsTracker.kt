/*
 * Implemented by AdobeTracker, DebugTracker and DelegatingTracker, which fans calls out to the
 * others, so the context's tracker can be one back end or several.
 */
package analytics.trackers

/**
 * An analytics back end. The steps of an event end in [trackState] (a page) or [trackAction] (an
 * interaction), each with the context data the earlier steps merged.
 */
interface AnalyticsTracker {
    /**
     * Lets a back end tie later calls to a user.
     */
    fun identifyUser(userId: String)
    fun trackAction(eventId: String, contextData: Map<String, String>)
    fun trackState(eventId: String, contextData: Map<String, String>)

    /** Called as the app leaves and returns to the foreground. */
    fun pause()
    /**
     * The counterpart of pause, called when the app returns.
     */
    fun resume()
}
