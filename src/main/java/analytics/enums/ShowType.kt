/*
 * How content is shown: as a modal or as a page.
 */
package analytics.enums

enum class ShowType(val displayName: String) {
	Modal("modal"),
	Page("page")
}
