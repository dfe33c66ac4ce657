/*
 * Captures which push notification was opened and returns it as one event variable when invoked,
 * fitting the EVarsCompute function type used by event steps.
 */
package analytics.events

import analytics.enums.PushNotifications
import analytics.framework.context.AnalyticsContext

/**
 * Reports the notification via toString() under "e.pushNotifications", the same key used by
 * PushNotificationSentAction.
 */
internal class PushNotificationClickedAction(
    pushNotifications: PushNotifications
) : (AnalyticsContext) -> Map<String, String> {

    private val pushNotifications = pushNotifications

    /**
     * The context argument is unused; the value depends only on the constructor argument, so every
     * call with any context returns an equal map.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.pushNotifications" to pushNotifications.toString()
        )
    }
}
