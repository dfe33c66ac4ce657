/*
 * Pairs a notification id with its message, rendered as id|message, or as an empty string for the
 * empty() placeholder.
 */
package analytics.enums

data class PushNotifications(val pushNotificationUniqueId: String, val pushNotificationMessage: String) {

	// Set only on the placeholder instance returned by empty()
	private var __empty = false

	override fun toString(): String {
		if (__empty) return ""
		return "$pushNotificationUniqueId|$pushNotificationMessage"
	}

	companion object {
		fun empty(): PushNotifications {
			val pushNotifications = PushNotifications("","")
			// Without the flag, two empty fields would render as a lone pipe.
			pushNotifications.__empty = true
			return pushNotifications
		}
	}
}
