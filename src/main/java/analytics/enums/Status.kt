/*
 * Account status values, each with the label that is reported.
 */
package analytics.enums

enum class Status(val displayName: String) {
    Active("Active"),
    Disconnect("Disconnect"),
    Inactive("Inactive"),
    LowBalance("Low Balance"),
    PastDue("Past Due"),
    Unknown("UNKNOWN")
}
