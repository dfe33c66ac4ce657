/*
 * Survey progress states, each with the label that is reported.
 */
package analytics.enums

enum class SurveyState(val displayName: String) {
    SurveyCompleted("Survey Completed"),
    SurveyStarted("Survey Started"),
}
