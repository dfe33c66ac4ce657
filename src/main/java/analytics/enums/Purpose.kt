/*
 * Content purpose (info, promo or unknown), each with a label.
 */
package analytics.enums

enum class Purpose(val displayName: String) {
	Info("Info"),
	Promo("Promo"),
	Unknown("UNKNOWN")
}
