/*
 * Builds a widget label from the page, the component type's label, the component and the call to
 * action; empty() gives "".
 */
package analytics.enums

data class WidgetName(
    val pageName: String,
    val componentType: ComponentType,
    val component: String,
    val cta: String
) {
    private var __empty: Boolean = false

    override fun toString(): String {
        // For example, ("Home", Carousel, "Offers", "Go") gives "Home|" followed by Carousel's
        // label, then "|Offers|Go".
        return if (__empty) "" else "$pageName|${componentType.displayName}|$component|$cta"
    }

    companion object {
        fun empty(): WidgetName {
            return WidgetName("", ComponentType.Carousel, "", "").also {
                it.__empty = true
            }
        }
    }
}
