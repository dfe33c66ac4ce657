/*
 * Reports the plan whose details were viewed, as one event variable computed from a value fixed at
 * construction.
 */
package analytics.events

import analytics.enums.TosPlan
import analytics.framework.context.AnalyticsContext

/**
 * Reports the plan via toString() under "e.tosPlan", the key shared with the other TOS events.
 */
internal class TosPlanDetailsViewAction(
    tosPlan: TosPlan
) : (AnalyticsContext) -> Map<String, String> {

    private val tosPlan = tosPlan

    /**
     * The context is unused, so the map depends only on the constructor argument.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.tosPlan" to tosPlan.toString()
        )
    }
}
