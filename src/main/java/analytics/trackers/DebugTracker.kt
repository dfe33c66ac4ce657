/*
 * Sends nothing anywhere and only logs, so it can sit next to a real back end inside
 * DelegatingTracker without changing what that back end receives.
 */
package analytics.trackers

import android.util.Log

/**
 * Writes every call that reaches it to the Android log under the tag "DebugTracker", so a debug
 * run shows each tracked page and event with its context data. It logs through Log rather than
 * Clog because the app routes Clog to crash reporting only, from WARNING up.
 */
class DebugTracker : AnalyticsTracker {
    override fun identifyUser(userId: String) {
        Log.d(TAG, "identifyUser: $userId")
    }

    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        // toSortedMap orders keys alphabetically, so the same data always logs alike, e.g. {b=2,
        // a=1} logs as {a=1, b=2}; the caller's map is not changed.
        Log.d(TAG, "trackAction: $eventId ${contextData.toSortedMap()}")
    }

    override fun trackState(eventId: String, contextData: Map<String, String>) {
        Log.d(TAG, "trackState: $eventId ${contextData.toSortedMap()}")
    }

    override fun pause() {
        Log.d(TAG, "pause")
    }

    override fun resume() {
        Log.d(TAG, "resume")
    }

    /**
     * Private, so the tag can only be changed here.
     */
    private companion object {
        const val TAG = "DebugTracker"
    }
}
