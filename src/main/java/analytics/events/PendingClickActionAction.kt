/*
 * Wraps a click description and emits it as one entry when invoked.
 */
package analytics.events

import analytics.enums.ClickActionDescription
import analytics.framework.context.AnalyticsContext

/**
 * Sends only the click description's toString() under the "p.clickActionDescription" key.
 */
class PendingClickActionAction(private val clickActionDescription: ClickActionDescription) : (AnalyticsContext) -> Map<String, String> {
    /**
     * The key and value form match ClickActionAction, so pending clicks are reported alongside
     * ordinary ones.
     */
    override fun invoke(it: AnalyticsContext) = mapOf("p.clickActionDescription" to clickActionDescription.toString())
}
