/*
 * Reports which survey was completed as one event variable, built from a survey name captured at
 * construction and returned on each invocation.
 */
package analytics.events

import analytics.enums.SurveyName
import analytics.framework.context.AnalyticsContext

/**
 * Survey name goes through toString() under "e.surveyName", matching SurveyInitiatedAction.
 */
internal class SurveyCompletedAction(
    surveyName: SurveyName
) : (AnalyticsContext) -> Map<String, String> {

    private val surveyName = surveyName

    /**
     * The context is not read, so every call returns an equal one-entry map.
     */
    override fun invoke(it: AnalyticsContext): Map<String, String> {
        return mapOf(
            "e.surveyName" to surveyName.toString()
        )
    }
}
