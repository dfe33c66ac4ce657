/*
 * Applies a session update to one store, working out the variables to set and to unset from the
 * context when the step runs. It then merges what the store returns into the context data.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

data class UpdateSessionStep(internal val storeType: AnalyticsSessionStoreType,
                             // Session variables are computed from the context when the step runs.
                             internal val localEVars: (AnalyticsContext) -> Map<String, String> = { mapOf() },
                             internal val unsetSessionVariables: (AnalyticsContext) -> Set<String> = { setOf() }): TrackerAction(context = MergeContextDataStage.Application) {

    override fun handleAction(context: AnalyticsContext, contextData: Map<String, String>): Map<String, String> {
        val sessionVars = localEVars(context)
        val unsetVars = unsetSessionVariables(context)
        // Both lambdas default to empty results, so a step built with only storeType passes empty
        // add and unset collections.
        val updatedData = context.globalContextData.updateSessionVariables(storeType, sessionVars, unsetVars)
        // Entries returned by the store win over incoming keys with the same name.
        return contextData + updatedData
    }
}
