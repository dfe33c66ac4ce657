/*
 * Names a survey and its extra tracker actions, both defaulting to empty.
 */
package analytics.framework.models

import analytics.framework.events.TrackerAction

data class SurveyDescriptor(
     val surveyName: String = "",
     val additionalActions: List<TrackerAction> = listOf()
)
