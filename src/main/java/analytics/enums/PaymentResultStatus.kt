/*
 * Result statuses whose labels end in a colon, with the detail appended after it.
 */
package analytics.enums

enum class PaymentResultStatus(val displayName: String) {
	Failed("Failed:"),
	Submitted("Submitted:"),
	Unknown("UNKNOWN")
}
