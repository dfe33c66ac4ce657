/*
 * Holds four eligibility statuses and renders them as labeled pairs separated by pipes, or as an
 * empty string for the empty() placeholder.
 */
package analytics.enums

data class PaymentEligibility(
	val dppStatus: Eligibility,
	val paymentExtensionStatus: Eligibility,
	val flexDueDateStatus: Eligibility,
	val pEBRC: Eligibility
) {
	// Set only on the placeholder instance returned by empty()
	private var __empty = false

	override fun toString(): String {
		if (__empty) return ""
		return "DPP Status:${dppStatus.displayName}|" +
					"Payment Extension Status:${paymentExtensionStatus.displayName}|" +
					"Flex Due Date Status:${flexDueDateStatus.displayName}|" +
					"PEBRC:${pEBRC.displayName}"
	}
	companion object {
		fun empty(): PaymentEligibility {
			val paymentEligibility = PaymentEligibility(
					Eligibility.Eligible, Eligibility.Eligible,
					Eligibility.Eligible, Eligibility.Eligible
			)
			// With all four fields Eligible, only this flag tells the placeholder apart from a
			// real all-eligible record.
			paymentEligibility.__empty = true
			return paymentEligibility
		}
	}
}
