/*
 * Visibility states, with an UNKNOWN fallback in capitals.
 */
package analytics.enums

enum class Visibility(val displayName: String) {
    NonVisible("Non-Visible"),
    Unknown("UNKNOWN"),
    Visible("Visible")
}
