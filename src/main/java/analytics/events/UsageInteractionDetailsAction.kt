/*
 * Reports two facets of a usage interaction, the kind of information and the kind of interaction,
 * as two variables fixed at construction and returned as one map.
 */
package analytics.events

import analytics.enums.UsageInfoType
import analytics.enums.UsageInteractionType
import analytics.framework.context.AnalyticsContext

/**
 * Both arguments are required and are kept as given; their display names are read only when invoke
 * runs.
 */
internal class UsageInteractionDetailsAction(
    usageInfoType: UsageInfoType,
    usageInteractionType: UsageInteractionType
) : (AnalyticsContext) -> Map<String, String> {

    private val usageInfoType = usageInfoType

    private val usageInteractionType = usageInteractionType

    /**
     * Each call builds a new two-entry map, so callers may keep results from several calls without
     * them affecting one another.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        // Both values come from displayName, not toString(); the two keys are distinct, so neither
        // overwrites the other in the map.
        return mapOf(
            "p.usageInfoType" to usageInfoType.displayName,
            "p.usageInteractionType" to usageInteractionType.displayName
        )
    }
}
