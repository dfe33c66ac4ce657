/*
 * Lists the two account types, each with an identical displayName.
 */
package analytics.enums

enum class AccountType(val displayName: String) {
    PostPay("PostPay"),
    PrePay("PrePay")
}
