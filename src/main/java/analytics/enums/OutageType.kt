/*
 * Whether an outage was planned, with each type's display text.
 */
package analytics.enums

enum class OutageType(
    val displayName: String
) {
    Scheduled("Scheduled"),
    Unscheduled("Unscheduled")
}
