/*
 * Wraps one rewards program name as a single-entry property map under p.rewardsProgramName,
 * ignoring the analytics context passed in.
 */
package analytics.events

import analytics.framework.context.AnalyticsContext

internal class SolarCreditOverviewProperties(
    private val rewardsProgramName: String
) : (AnalyticsContext) -> Map<String, String> {
    override fun invoke(ctx: AnalyticsContext): Map<String, String> {
        return mapOf(
            "p.rewardsProgramName" to rewardsProgramName
        )
    }
}
