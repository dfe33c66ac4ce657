/*
 * Reports which usage chart tab the user chose, as one event variable from a tab fixed at
 * construction, in the EVarsCompute function shape.
 */
package analytics.events

import analytics.enums.ChartTab
import analytics.framework.context.AnalyticsContext

internal class UsageInteractionAction(
    chartTab: ChartTab
) : (AnalyticsContext) -> Map<String, String> {

    private val chartTab = chartTab

    /**
     * The context is not read; the value depends only on the tab.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        // displayName, not toString(), is reported, so the enum's display text decides the value.
        return mapOf(
            "e.chartTab" to chartTab.displayName
        )
    }
}
