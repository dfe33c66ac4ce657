/*
 * Enumerates kinds of account change, each with a readable displayName.
 */
package analytics.enums

enum class AccountChangeType(val displayName: String) {
    BillingAddress("Billing Address"),
    Email("Email"),
    Password("Password"),
    Phone("Phone"),
    Username("Username")
}
