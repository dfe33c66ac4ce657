/*
 * Rewards standing with labels; NotEligible's label keeps its camelCase name.
 */
package analytics.enums

enum class ReliantRewardStatus(val displayName: String) {
	Eligible("Eligible"), Enrolled("Enrolled"), None("None"), NotEligible("NotEligible")
}
