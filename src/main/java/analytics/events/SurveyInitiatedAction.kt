/*
 * Reports which survey was started as one event variable, built from a survey name captured at
 * construction and returned on each invocation.
 */
package analytics.events

import analytics.enums.SurveyName
import analytics.framework.context.AnalyticsContext

/**
 * Uses the same "e.surveyName" key as SurveyCompletedAction, so both events report comparably.
 */
internal class SurveyInitiatedAction(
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
