/*
 * Full or partial payment, labeled in the third PaymentDetails field.
 */
package analytics.enums

enum class PaymentPortion(val displayName: String) {
	Full("Full"),
	Partial("Partial"),
	Unknown("UNKNOWN")
}
