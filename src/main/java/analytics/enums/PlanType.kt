/*
 * Plan kinds, each paired with its own display label.
 */
package analytics.enums

enum class PlanType(val displayName: String) {
	electricity("Electricity Plan"),
	gas("Gas Plan"),
	addOn("PLAN ADD ON")
}
