/*
 * Builds the survey label from its source, its state and its show type, with a fixed "Feedback
 * Survey" segment between them; empty() gives a blank label instead.
 */
package analytics.enums

/**
 * [surveySource] system initiated, visitor initiated
 * [surveyState] Survey Started, Survey Completed
 */
data class SurveyName(
    val surveySource: SurveySource,
    val surveyState: SurveyState,
    val showType: ShowType
) {
    /**
     * This flag is set only by empty(); copy() does not carry it over.
     */
    private var __empty: Boolean = false

    override fun toString(): String {
        // For example, SystemInitiated with SurveyCompleted gives "system initiated|Survey
        // Completed|Feedback Survey|" followed by the show type's label.
        return if (__empty) "" else "${surveySource.displayName}|${surveyState.displayName}|Feedback Survey|${showType.displayName}"
    }

    companion object {
        fun empty(): SurveyName {
            return SurveyName(
                SurveySource.VisitorInitiated,
                SurveyState.SurveyStarted,
                ShowType.Page
            ).also {
                it.__empty = true
            }
        }
    }
}
