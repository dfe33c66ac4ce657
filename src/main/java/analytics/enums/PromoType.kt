/*
 * Promotion presentation kinds with display labels, plus Other and Unknown.
 */
package analytics.enums

enum class PromoType(val displayName: String) {
	Banner("Banner"),
	Carousel("Carousel"),
	Modal("Modal"),
	Other("Other"),
	Unknown("UNKNOWN")
}
