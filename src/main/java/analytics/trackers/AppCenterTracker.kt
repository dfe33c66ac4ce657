/*
 * Implements AnalyticsTracker on top of App Center, passing user identity, events and pause/resume
 * straight to the SDK.
 */
package analytics.trackers

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics

class AppCenterTracker : AnalyticsTracker {
    override fun identifyUser(userId: String) {
        AppCenter.setUserId(userId)
    }

    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        Analytics.trackEvent(eventId, contextData)
    }

    override fun trackState(eventId: String, contextData: Map<String, String>) {
        // eventId is ignored: every state is recorded under the single event name "page views" and
        // is told apart only by contextData.
        Analytics.trackEvent("page views", contextData)
    }

    override fun pause() {
        Analytics.pause()
    }

    override fun resume() {
        Analytics.resume()
    }
}
