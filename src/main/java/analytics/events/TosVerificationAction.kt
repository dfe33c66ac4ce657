/*
 * Reports the plan under verification, as one event variable computed from a value fixed at
 * construction.
 */
package analytics.events

import analytics.enums.TosPlan
import analytics.framework.context.AnalyticsContext

/**
 * Same "e.tosPlan" key as TosConfirmAction and TosPlanDetailsViewAction.
 */
internal class TosVerificationAction(
    tosPlan: TosPlan
) : (AnalyticsContext) -> Map<String, String> {

    private val tosPlan = tosPlan

    /**
     * The context is unused, so each call returns an equal one-entry map.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.tosPlan" to tosPlan.toString()
        )
    }
}
