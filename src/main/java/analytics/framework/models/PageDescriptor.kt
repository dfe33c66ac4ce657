/*
 * Describes a tracked page by name, title, site section and extra tracker actions, all defaulting
 * to empty.
 */
package analytics.framework.models

import analytics.framework.events.TrackerAction

data class PageDescriptor(
        val newPageName: String = "",
        val pageTitle: String = "",
        val pageSiteSection: String = "",
        val additionalActions: List<TrackerAction> = listOf()
)
