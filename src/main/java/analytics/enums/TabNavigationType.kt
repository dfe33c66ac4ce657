/*
 * Navigation tabs, each with the label that is reported when it is selected.
 */
package analytics.enums

enum class TabNavigationType(val displayName: String) {
    AccountTab("Account Tab"),
    BillTab("Bill Tab"),
    HomeTab("Home Tab"),
    DiscoverTab("Discover Tab"),
    RewardsTab("Rewards Tab"),
    UsageTab("Usage Tab"),
}
