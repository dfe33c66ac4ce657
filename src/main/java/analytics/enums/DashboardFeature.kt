/*
 * Turns a feature type into a tile label such as "Dashboard|Tile|My Offers|Page"; empty() gives an
 * instance that prints as a blank string.
 */
package analytics.enums

data class DashboardFeature(
    val dashboardFeatureType: DashboardFeatureType
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy of empty() prints
     * the full label.
     */
    private var __empty = false

    override fun toString(): String {
        if(__empty) return ""
        return "Dashboard|Tile|${dashboardFeatureType.displayName}|Page"
    }

    companion object {
        fun empty(): DashboardFeature {
            return DashboardFeature(DashboardFeatureType.Account).apply {
                __empty = true
            }
        }
    }
}
