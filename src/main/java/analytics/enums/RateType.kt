/*
 * Rate kinds (fixed, variable or unknown), each with a display label.
 */
package analytics.enums

enum class RateType(val displayName: String) {
	Fixed("Fixed"),
	Unknown("UNKNOWN"),
	Variable("Variable")

}
