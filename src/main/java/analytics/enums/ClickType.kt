/*
 * Lists the kinds of UI element a click can land on; each display name equals its constant name.
 */
package analytics.enums

enum class ClickType(val displayName: String) {
    Badge("Badge"),
    Banner("Banner"),
    Blog("Blog"),
    Button("Button"),
    Carousel("Carousel"),
    Checkbox("Checkbox"),
    Image("Image"),
    Link("Link"),
    Modal("Modal"),
    Promo("Promo"),
    Tile("Tile"),
    Toggle("Toggle"),
    Widget("Widget");
}
