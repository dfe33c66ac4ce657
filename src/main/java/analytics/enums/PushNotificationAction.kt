/*
 * Push notification actions, each with a lowercase display label.
 */
package analytics.enums

enum class PushNotificationAction(val displayName: String) {
	Dismissed("dismissed"),
	Opened("opened"),
	Sent("sent")
}
