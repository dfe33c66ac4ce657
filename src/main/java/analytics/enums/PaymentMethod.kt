/*
 * Payment methods whose Credit and PayPal labels end in a colon before the card company.
 */
package analytics.enums

enum class PaymentMethod(val displayName: String) {
	Bank("Bank"),
	Credit("CC:"),
	PayPal("PayPal:"),
	Unknown("UNKNOWN")
}
