/*
 * Maps one preference change to a one-entry variable map; the class has the EVarsCompute function
 * type, so it can be passed wherever variables are computed from the context.
 */
package analytics.events

import analytics.enums.PreferenceChangeType
import analytics.framework.context.AnalyticsContext

/**
 * Reports the preference change type's display name under a "p." key; the context is ignored.
 */
class PreferencesChangedAction(private val preferenceChangeType: PreferenceChangeType) : (AnalyticsContext) -> Map<String, String> {
    /**
     * Each call builds a new map from the value fixed at construction, so repeated calls return
     * equal maps.
     */
    override fun invoke(it: AnalyticsContext) = mapOf(
        "p.preferenceChangeType" to preferenceChangeType.displayName
    )
}
