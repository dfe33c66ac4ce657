/*
 * Enrollment states; LoyaltyRewards.toString prints displayName, so NotEnrolled appears as "Not
 * Enrolled".
 */
package analytics.enums

enum class Enrollment(
    val displayName: String
) {
    Enrolled("Enrolled"),
    NotEnrolled("Not Enrolled"),
    UNKNOWN("UNKNOWN")
}
