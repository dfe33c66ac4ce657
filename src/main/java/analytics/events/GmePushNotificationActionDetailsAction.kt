/*
 * Wraps a push notification action and reports it as one entry when invoked.
 */
package analytics.events

import analytics.enums.PushNotificationAction
import analytics.framework.context.AnalyticsContext

/**
 * Reports the push action's display name under a "p." key; the analytics context is unused.
 */
class GmePushNotificationActionDetailsAction(private val pushNotificationAction: PushNotificationAction) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The type event uses an e. key while this one uses p., so the two values land under different
     * prefixes.
     */
    override fun invoke(it: AnalyticsContext) = mapOf("p.pushNotificationAction" to pushNotificationAction.displayName)
}
