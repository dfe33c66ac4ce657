/*
 * Pairs a new flow name with extra tracker actions, both defaulting to empty.
 */
package analytics.framework.models

import analytics.framework.events.TrackerAction

data class FlowDescriptor(
    val newFlowName: String = "",
    val additionalActions: List<TrackerAction> = emptyList()
)
