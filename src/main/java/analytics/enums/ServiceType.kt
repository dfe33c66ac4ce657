/*
 * Service kinds (electricity, gas or both), each with a display label.
 */
package analytics.enums

enum class ServiceType(val displayName: String) {
	Electricity("Electricity"),
	ElectricityAndGas("Electricity and Gas"),
	Gas("Gas")
}
