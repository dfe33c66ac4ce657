/*
 * Push notification setting state: enabled, disabled or unknown, with labels.
 */
package analytics.enums

enum class PushNotification(val displayName: String) {
	Disabled("Disabled"),
	Enabled("Enabled"),
	Unknown("UNKNOWN")
}
