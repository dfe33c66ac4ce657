/*
 * Maps the tracker calls one to one onto the Adobe mobile SDK's static MobileCore and Identity
 * APIs.
 */
package analytics.trackers

import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore

/**
 * Sends states and actions to Adobe Analytics through the SDK that [AdobeSdk] starts; pause and
 * resume drive Adobe's lifecycle sessions.
 */
class AdobeTracker : AnalyticsTracker {
    /**
     * The id is synced under the single identifier type "userId".
     */
    override fun identifyUser(userId: String) {
        Identity.syncIdentifiers(mapOf("userId" to userId))
    }

    override fun trackAction(eventId: String, contextData: Map<String, String>) {
        MobileCore.trackAction(eventId, contextData)
    }

    override fun trackState(eventId: String, contextData: Map<String, String>) {
        MobileCore.trackState(eventId, contextData)
    }

    override fun pause() {
        MobileCore.lifecyclePause()
    }

    override fun resume() {
        // Passing null attaches no extra context data to the lifecycle start.
        MobileCore.lifecycleStart(null)
    }
}
