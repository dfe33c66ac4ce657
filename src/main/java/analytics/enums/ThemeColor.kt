/*
 * Theme colors, with Unknown as a fallback value.
 */
package analytics.enums

enum class ThemeColor(val displayName: String) {
    Dark("Dark"),
    Light("Light"),
    Unknown("Unknown")
}
