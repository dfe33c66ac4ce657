/*
 * Joins pageTitle, click type, interaction type and cta with pipes, ending in a fixed Page
 * segment, to describe a click.
 */
package analytics.enums

data class ClickActionDescription(

    val pageTitle: String,
    val clickType: ClickType,
    val clickInteractionType: ClickInteractionType,
    val cta: String

) {
    private var __empty = false

    override fun toString(): String {
        return if (__empty) "" else "$pageTitle|${clickType.displayName}|${clickInteractionType.displayName}|${cta}|Page"
    }

    companion object {
        fun empty(): ClickActionDescription {
            // These placeholder values never print, because the empty flag makes toString return
            // an empty string.
            return ClickActionDescription("", ClickType.Tile, ClickInteractionType.ClickAction, "").apply {
                __empty = true
            }
        }
    }

}
