/*
 * Lists two component kinds, each displayed under its own name.
 */
package analytics.enums

enum class ComponentType(val displayName: String) {
    Carousel("Carousel"),
    Widget("Widget");
}
