/*
 * Who started a chat survey; its labels match SurveySource.
 */
package analytics.enums

enum class SurveySourceChat(val displayName: String) {
    SystemInitiated("system initiated"),
    VisitorInitiated("visitor initiated")
}
