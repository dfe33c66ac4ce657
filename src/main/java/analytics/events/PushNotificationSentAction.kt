/*
 * Captures which push notification was sent and returns it as one event variable when invoked,
 * fitting the EVarsCompute function type used by event steps.
 */
package analytics.events

import analytics.enums.PushNotifications
import analytics.framework.context.AnalyticsContext

/**
 * Shares "e.pushNotifications" with PushNotificationClickedAction; only the event class distinguishes
 * sent from clicked.
 */
internal class PushNotificationSentAction(
    pushNotifications: PushNotifications
) : (AnalyticsContext) -> Map<String, String> {

    private val pushNotifications = pushNotifications

    /**
     * The value is computed on each call, but from a field fixed at construction, so calls made at
     * different times give the same map.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.pushNotifications" to pushNotifications.toString()
        )
    }
}
