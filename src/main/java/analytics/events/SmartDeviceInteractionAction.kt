/*
 * Reports which smart device the user interacted with, as one event variable derived from an id
 * captured at construction and returned on every invocation.
 */
package analytics.events

import analytics.enums.SmartDeviceId
import analytics.framework.context.AnalyticsContext

/**
 * Uses toString() of the device id under "p.smartDeviceId", the same key as
 * SmartDeviceSyncSuccessAction.
 */
internal class SmartDeviceInteractionAction(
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
