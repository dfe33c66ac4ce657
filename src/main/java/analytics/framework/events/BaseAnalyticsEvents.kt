/*
 * Builds analytics events, each a name plus a fixed, ordered list of step objects that are created
 * but not run here. Most events start by refreshing the App, Page and Flow session stores with
 * UpdateSessionStep. logOut and the two dashboard tile methods track nothing themselves: they only
 * write pending variables and queue event ids with AddPendingEventIdStep. controllerStart,
 * dashboardBlogInteraction and clickActionOtherInteractionPlace end in a track step built with
 * consumePendingEventIds = true. The class is open, so subclasses can add their own event
 * factories beside these.
 */
package analytics.framework.events

import analytics.enums.BlogContent
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardActionDescription
import analytics.enums.DashboardFeature
import analytics.enums.DashboardFeatureType
import analytics.events.AnalyticsPageNames
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.models.FlowDescriptor
import analytics.framework.models.PageDescriptor

/**
 * Base (VC) analytics events that can be controller dependent like controller start event
 */
open class BaseAnalyticsEvents {

    /**
     * Sets the page name from the descriptor before anything else, then consumes pending variables
     * and refreshes all four stores. It ends with a TrackStateStep that uses "controllerStart" as
     * both id and description and consumes pending event ids.
     */
    fun controllerStart(
        pageDescriptor: PageDescriptor
    ): AnalyticsEvent {
        return AnalyticsEvent(name = "controllerStart",
            steps = listOf(
                UpdatePageNameStep(descriptor = pageDescriptor),
                ConsumePendingVariablesStep(),
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
                TrackStateStep(
                    eventId = "controllerStart",
                    eventTypeDescription = "controllerStart",
                    consumePendingEventIds = true
                )
            )
        )
    }

    /**
     * Fallback for a controller with no page descriptor, built from its class name. For example,
     * "SettingsController" yields the page name "app:SettingsController:pageundefined".
     */
    fun unknownControllerStart(controllerClassName: String): AnalyticsEvent {
        return controllerStart(
            PageDescriptor(
                "app:$controllerClassName:pageundefined"
            )
        )
    }

    /**
     * Refreshes all four session stores, including PendingVariables, and only then adds
     * StartFlowStep, so the flow starts last. The parameter is a FlowDescriptor even though it is
     * called flowName.
     */
    fun flowInitiated(flowName: FlowDescriptor): AnalyticsEvent {
        return AnalyticsEvent(
            name = "flowInitiated",
            steps = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
                StartFlowStep(descriptor = flowName))
        )
    }

    /**
     * Mirrors flowInitiated but ends with EndFlowStep, which gets the given flow name as a plain
     * string. When no argument is passed, it gets the default.
     */
    fun flowConfirmation(flowName: String = ""): AnalyticsEvent {
        return AnalyticsEvent(
            name = "flowConfirmation",
            steps = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
                EndFlowStep(flowName = flowName))
        )
    }

    /**
     * Writes "e.loggedIn" as "Logged Out" into the PendingVariables store, then adds
     * ClearSessionStep entries for all four stores. The "logOut" id is queued last, after the
     * clears, and no track step is built here.
     */
    fun logOut(): AnalyticsEvent {
        return AnalyticsEvent(
            name = "logOut",
            steps = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                UpdateSessionStep(
                    AnalyticsSessionStoreType.PendingVariables,
                    localEVars = { mapOf(
                        "e.loggedIn" to "Logged Out"
                    ) }
                ),
                ClearSessionStep(AnalyticsSessionStoreType.App),
                ClearSessionStep(AnalyticsSessionStoreType.Page),
                ClearSessionStep(AnalyticsSessionStoreType.Flow),
                ClearSessionStep(AnalyticsSessionStoreType.PendingVariables),
                AddPendingEventIdStep("logOut")
            )
        )
    }

    /**
     * Always uses ClickInteractionType.ClickAction and queues two ids, "dashboardInteraction" and
     * "clickAction". The sibling dashboardTileOtherInteraction queues only the first. localEVars
     * is a lambda, so its map is built only when the step calls it.
     */
    fun dashboardTileClickInteraction(dashboardFeature: DashboardFeatureType): AnalyticsEvent {
        return AnalyticsEvent(
            name = "dashboardInteraction",
            steps = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                UpdateSessionStep(
                    AnalyticsSessionStoreType.PendingVariables,
                    localEVars = { mapOf(
                        "p.clickActionDescription" to DashboardActionDescription(
                            clickInteractionType = ClickInteractionType.ClickAction,
                            dashboardFeatureType = dashboardFeature
                        ).toString(),
                        "p.dashboardFeature" to DashboardFeature(dashboardFeature).toString(),
                    ) }
                ),
                AddPendingEventIdStep("dashboardInteraction", "clickAction")
            )
        )
    }

    /**
     * Track event for dashboard tile interactions other than a plain click
     */
    fun dashboardTileOtherInteraction(dashboardFeature: DashboardFeatureType, tileInteractionType: ClickInteractionType): AnalyticsEvent {
        // Same steps as a plain tile click, but the interaction type comes from the caller. Only
        // the "dashboardInteraction" id is queued.
        return AnalyticsEvent(
            name = "dashboardInteraction",
            steps = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                UpdateSessionStep(
                    AnalyticsSessionStoreType.PendingVariables,
                    localEVars = { mapOf(
                        "p.clickActionDescription" to DashboardActionDescription(
                            clickInteractionType = tileInteractionType,
                            dashboardFeatureType = dashboardFeature
                        ).toString(),
                        "p.dashboardFeature" to DashboardFeature(dashboardFeature).toString(),
                    ) }
                ),
                AddPendingEventIdStep("dashboardInteraction")
            )
        )
    }

    /**
     * Unlike the tile events, this never updates the PendingVariables store. It attaches its
     * values as one-time variables and tracks right away with the combined id
     * "dashboardInteraction,clickAction", also consuming pending ids.
     */
    fun dashboardBlogInteraction(blogTitle: String, cta: String): AnalyticsEvent {
        // Built from the dashboard home page title, ClickType.Blog and ClickAction, with the title
        // and call to action joined by a pipe. For example, "Saving tips" and "Read more" give the
        // detail "Saving tips|Read more".
        val clickActionDescription = ClickActionDescription(
            AnalyticsPageNames.dashboardHomePage.pageTitle,
            ClickType.Blog, ClickInteractionType.ClickAction,
            "$blogTitle|$cta"
        )
        return AnalyticsEvent(
            name = "clickAction",
            steps = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                AddOneTimeVariablesStep (
                    oneTimeVariables = { mapOf(
                        "p.clickActionDescription" to clickActionDescription.toString(),
                        "p.dashboardFeature" to clickActionDescription.toString(),
                        "e.blogContent" to BlogContent(blogTitle).toString()
                    ) }
                ),
                TrackActionStep(
                    eventId = "dashboardInteraction,clickAction",
                    eventTypeDescription = "Click Action",
                    consumePendingEventIds = true
                )
            )
        )
    }

    fun clickActionOtherInteractionPlace(clickActionDescription: ClickActionDescription, interactionPlace: String): AnalyticsEvent {
        // String.replace swaps every "|Page" in the description text for the caller's place. For
        // example, "…|Page|…" with "Modal" becomes "…|Modal|…". If the text has no "|Page", it
        // stays unchanged.
        val replacedClickActionDescription =  clickActionDescription.toString()
            .replace(
                "|Page",
                "|$interactionPlace"
            )
        // Sets the rewritten description as a one-time variable and then consumes pending
        // variables. It tracks "clickAction" last, consuming pending ids as well.
        return AnalyticsEvent(
            name = "clickAction",
            steps = listOf(
                UpdateSessionStep(AnalyticsSessionStoreType.App),
                UpdateSessionStep(AnalyticsSessionStoreType.Page),
                UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                AddOneTimeVariablesStep (
                    oneTimeVariables = { mapOf(
                        "p.clickActionDescription" to replacedClickActionDescription,
                    ) }
                ),
                ConsumePendingVariablesStep(),
                TrackActionStep(
                    eventId = "clickAction",
                    eventTypeDescription = "Click Action",
                    consumePendingEventIds = true
                )
            )
        )
    }
}
