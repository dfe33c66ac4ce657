/*
 * Reports which navigation tab was clicked, as one event variable taken from a tab type fixed at
 * construction, in the EVarsCompute function shape.
 */
package analytics.events

import analytics.enums.TabNavigationType
import analytics.framework.context.AnalyticsContext

/**
 * The tab type is held as given; the text is looked up on each invoke, not at construction.
 */
internal class TabNavigationClickedAction(
    tabNavigationType: TabNavigationType
) : (AnalyticsContext) -> Map<String, String> {

    private val tabNavigationType = tabNavigationType

    override fun invoke(it: AnalyticsContext): Map<String, String> {
        // Uses displayName rather than toString(), so renaming the enum constant does not change
        // the reported value.
        return mapOf(
            "p.tabNavigationType" to tabNavigationType.displayName
        )
    }
}
