/*
 * Switches the session to a new page and rebuilds the page-scoped session variables from the
 * descriptor and the name it replaces. It then adds the page name to the outgoing context data.
 * The descriptor's follow-up actions are exposed through additionalActions.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.models.PageDescriptor

data class UpdatePageNameStep(val descriptor: PageDescriptor): TrackerAction(context = MergeContextDataStage.Page) {

    override val additionalActions: List<TrackerAction>
        get() = descriptor.additionalActions

    override fun handleAction(context: AnalyticsContext, contextData: Map<String, String>): Map<String, String> {
        // Stores the new page name and yields the one it replaces
        val previousPageName =
                context.globalContextData.updateCurrentPageNameInSession(descriptor.newPageName)

        // The page store is emptied first so that variables from the earlier page do not carry
        // over. The previous name has already been read above, so clearing here does not lose it.
        context.globalContextData.clearSessionStore(AnalyticsSessionStoreType.Page)
        context.globalContextData.updateSessionVariables(AnalyticsSessionStoreType.Page,
                variablesToAdd = mapOf("e.currentPageName" to descriptor.newPageName,
                        "e.currentPageTitle" to descriptor.pageTitle,
                        "e.siteSection" to descriptor.pageSiteSection,
                        "e.previousPageName" to previousPageName.orEmpty()),
                emptySet()
        )

        // The page name itself becomes a key with an empty value.
        val pageTrackingData = mapOf(descriptor.newPageName to "")
        return contextData + pageTrackingData
    }
}
