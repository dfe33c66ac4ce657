/*
 * Recurring donation standing: eligible, enrolled or ineligible, with display labels.
 */
package analytics.enums

enum class RecurringDonation(val displayName: String) {
	Eligible("Eligible"),
	Enrolled("Enrolled"),
	Ineligible("Ineligible")
}
