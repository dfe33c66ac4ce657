/*
 * Eligibility states; LoyaltyRewards.toString prints displayName, so NotEligible appears as "Not
 * Eligible".
 */
package analytics.enums

enum class Eligibility(
    val displayName: String
) {
    Eligible("Eligible"),
    NotEligible("Not Eligible"),
    UNKNOWN("UNKNOWN")
}
