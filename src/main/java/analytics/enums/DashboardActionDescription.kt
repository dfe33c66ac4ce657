/*
 * Describes a dashboard tile action for analytics as Dashboard, Tile, the interaction and feature
 * display names, and then Page, all joined by pipes; an instance from empty() prints an empty
 * string.
 */
package analytics.enums

data class DashboardActionDescription(

    val clickInteractionType: ClickInteractionType,
    val dashboardFeatureType: DashboardFeatureType

) {
    private var __empty = false

    override fun toString(): String {
        return if (__empty) "" else "Dashboard|Tile|${clickInteractionType.displayName}|${dashboardFeatureType.displayName}|Page"
    }

    companion object {
        fun empty(): DashboardActionDescription {
            return DashboardActionDescription(ClickInteractionType.ClickAction, DashboardFeatureType.Account).apply {
                __empty = true
            }
        }
    }

}
