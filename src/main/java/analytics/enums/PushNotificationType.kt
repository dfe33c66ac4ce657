/*
 * Push notification kinds, each with a camelCase display label.
 */
package analytics.enums

enum class PushNotificationType(val displayName: String) {
	BillAvailable("billAvailable"),
	BillDue("billDue"),
	BillPastDue("billPastDue"),
	Swap("swap")
}
