/*
 * Reports which smart device synced successfully, as one event variable derived from an id
 * captured at construction and returned on every invocation.
 */
package analytics.events

import analytics.enums.SmartDeviceId
import analytics.framework.context.AnalyticsContext

/**
 * Shares "p.smartDeviceId" with SmartDeviceInteractionAction; changing the key here alone would split
 * reporting.
 */
internal class SmartDeviceSyncSuccessAction(
    smartDeviceId: SmartDeviceId
) : (AnalyticsContext) -> Map<String, String> {

    private val smartDeviceId = smartDeviceId

    /**
     * The value is whatever the id's toString() gives, so changing that method changes what is
     * reported.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.smartDeviceId" to smartDeviceId.toString()
        )
    }
}
