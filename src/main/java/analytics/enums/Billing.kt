/*
 * Lists billing delivery methods; only Unknown has an all-caps displayName, "UNKNOWN".
 */
package analytics.enums

enum class Billing(val displayName: String) {
    Email("Email"),
    Paper("Paper"),
    Unknown("UNKNOWN")
}
