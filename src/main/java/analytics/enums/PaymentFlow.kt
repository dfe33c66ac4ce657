/*
 * Payment flow kinds, whose displayName ends the PaymentDetails string.
 */
package analytics.enums

enum class PaymentFlow(val displayName: String) {
	BillPay("Account Bill Pay"),
	ExpressPay("Express Pay"),
	Unknown("UNKNOWN")
}
