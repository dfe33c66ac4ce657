/*
 * Holds one payment's details and renders them as a single pipe-separated string, while the
 * placeholder from empty() renders as an empty string instead.
 */
package analytics.enums

import utils.DataUtils

data class PaymentDetails(val paymentMethod: PaymentMethod,
                          val creditCardCompany: String,
                          val paymentAmount: Double,
                          val paymentPortion: PaymentPortion,
                          val dueDate: String,
                          val paymentDate: String,
                          val paymentResultStatus: PaymentResultStatus,
                          val paymentResultDetail: String,
                          val paymentFlow: PaymentFlow) {

	// Set only on the placeholder instance returned by empty()
	private var __empty = false

	override fun toString(): String {
		if (__empty) return ""
		// Method and card company join with no separator, as do result status and detail, so a
		// Credit payment with company X starts with CC:X.
		return "${paymentMethod.displayName}${creditCardCompany}|" +
				"${DataUtils.toDollarsDisplayFormat(paymentAmount)}|" +
				"${paymentPortion.displayName}|" +
				"$dueDate|" +
				"$paymentDate|" +
				"${paymentResultStatus.displayName}${paymentResultDetail}|" +
				paymentFlow.displayName
	}

	companion object {
		fun empty(): PaymentDetails {
			val paymentDetails =  PaymentDetails(
					PaymentMethod.Credit, "", 0.0,
					PaymentPortion.Partial, "",
					"", PaymentResultStatus.Failed,
					"", PaymentFlow.BillPay
			)
			// The flag sits outside the constructor, so copy() clears it and equals() ignores it.
			paymentDetails.__empty = true
			return paymentDetails
		}
	}
}
