/*
 * Customer type values, with an UNKNOWN fallback in capitals.
 */
package analytics.enums

enum class VivintCustomerType(val displayName: String) {
    NotVivintCustomer("Not Vivint Customer"),
    UNKNOWN("UNKNOWN"),
    VivintCustomer("Vivint Customer")
}
