/*
 * Prints a rewards program as "name:eligibility:enrollment", joined with colons rather than the
 * pipes the other analytics types use; empty() prints a blank string.
 */
package analytics.enums

data class LoyaltyRewards(
    val brandRewardName: String,
    val eligibilityStatus: Eligibility,
    val enrollProgramStatus: Enrollment
) {
    private var __empty = false

    override fun toString(): String {
        if(__empty) return ""
        // For example, ("Gold", Eligible, NotEnrolled) prints "Gold:Eligible:Not Enrolled".
        return "$brandRewardName:${eligibilityStatus.displayName}:${enrollProgramStatus.displayName}"
    }

    companion object {
        fun empty(): LoyaltyRewards {
            return LoyaltyRewards(
                "", Eligibility.Eligible, Enrollment.Enrolled
            ).apply {
                __empty = true
            }
        }
    }
}
