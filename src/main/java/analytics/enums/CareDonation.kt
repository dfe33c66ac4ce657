/*
 * Prints a donation eligibility text and a recurring donation display name joined by a pipe; an
 * instance from empty() prints an empty string.
 */
package analytics.enums

data class CareDonation(

    val donationEligible: String,
    val recurringDonation: RecurringDonation

) {
    private var __empty = false

    override fun toString(): String {
        return if (__empty) "" else "$donationEligible|${recurringDonation.displayName}"
    }

    companion object {
        fun empty(): CareDonation {
            return CareDonation("", RecurringDonation.Eligible).apply {
                __empty = true
            }
        }
    }

}
