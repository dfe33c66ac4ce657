/*
 * Preference settings that can change, each labeled in camelCase.
 */
package analytics.enums

enum class PreferenceChangeType(val displayName: String) {
	Biometrics("biometrics"),
	RememberUsername("rememberUsername")
}
