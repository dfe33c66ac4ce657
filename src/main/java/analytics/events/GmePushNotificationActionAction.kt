/*
 * Wraps a push notification type and reports it as a single entry on each call.
 */
package analytics.events

import analytics.enums.PushNotificationType
import analytics.framework.context.AnalyticsContext

/**
 * Maps the notification type to its display name under an "e." key; the context argument is
 * ignored.
 */
class GmePushNotificationActionAction(private val pushNotificationType: PushNotificationType) : (AnalyticsContext) -> Map<String, String> {
    /**
     * Each call builds a fresh one-entry map whose value stays the same for the life of the
     * instance.
     */
    override fun invoke(it: AnalyticsContext) = mapOf("e.pushNotificationType" to pushNotificationType.displayName)
}
