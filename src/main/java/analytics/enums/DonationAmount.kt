/*
 * Formats donation eligibility and recurring-donation state as "<eligible>|<recurring text>";
 * empty() gives an instance that prints a blank string.
 */
package analytics.enums

data class DonationAmount(
    val donationEligible: String,
    val recurringDonation: RecurringDonation
) {
    /**
     * A body property, so equality and copy() ignore it.
     */
    private var __empty = false

    override fun toString(): String {
        if(__empty) return ""
        return "$donationEligible|${recurringDonation.displayName}"
    }

    companion object {
        fun empty(): DonationAmount {
            return DonationAmount("", RecurringDonation.Eligible).apply {
                __empty = true
            }
        }
    }
}
