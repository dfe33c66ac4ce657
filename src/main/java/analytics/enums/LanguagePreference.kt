/*
 * The two supported language choices and their display text.
 */
package analytics.enums

enum class LanguagePreference(
    val displayName: String
) {
    English("English"),
    Spanish("Spanish")
}
