/*
 * Support contact channels, each with the label that is reported.
 */
package analytics.enums

enum class SupportContactType(val displayName: String) {
    Chat("Chat"),
    Email("Email"),
    Outage("Outage"),
    Phone("Phone"),
    Survey("Survey"),
}
