/*
 * Who started a survey, with the lowercase label that is reported.
 */
package analytics.enums

enum class SurveySource(val displayName: String) {
    SystemInitiated("system initiated"),
    VisitorInitiated("visitor initiated")
}
