/*
 * Usage detail kinds, each with a lowercase label.
 */
package analytics.enums

enum class UsageInfoType(val displayName: String) {
    Cost("cost"),
    Tooltip("tooltip"),
    Weather("weather"),
}
