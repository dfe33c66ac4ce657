/*
 * Declares the common tracking entry points an app implementation provides. Callers pass screen
 * and click details as plain strings and enums, and an implementation turns each call into an
 * event whose steps end in a call on the context's tracker. Default values on some methods let
 * callers omit optional details.
 */
package analytics.implementation

import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.ShowType
import analytics.enums.SupportContactType
import analytics.enums.SurveyState
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.PageDescriptor

/**
 * The tracking calls every app shares: pages, events, clicks, contacts, surveys and errors, each
 * turned into the matching CommonAnalyticsEvents event.
 */
interface BaseAnalyticsTrackingManager {
    /**
     * Takes an already built event, while the other methods take the details to build one.
     */
    fun trackEvent(event: AnalyticsEvent)
    /**
     * The page may be null, so callers need not check before tracking.
     */
    fun trackPage(page: PageDescriptor?)
    fun trackTestEvent(pageName: String)
    fun trackToggleClick(pageTitle: String, toggleTitle: String, toggleStatus: String, interactionType: ClickInteractionType)
    fun trackTileClick(dashboardFeatureType: DashboardFeatureType)
    fun trackBlogClick(blogTitle: String, cta: String)
    fun trackAmbCheckboxClick(checkBoxCta: Pair<String, String>)
    /**
     * clickInteractionPlace defaults to an empty string, while trackClickOtherInteraction requires
     * it.
     */
    fun trackClickAction(pageTitle: String, clickType: ClickType, cta: String, clickInteractionPlace: String = "")
    fun trackClickOtherInteraction(
        pageTitle: String,
        clickType: ClickType,
        clickInteractionType: ClickInteractionType,
        clickInteractionPlace: String,
        cta: String
    )
    /**
     * phone defaults to an empty string, so callers only pass it when they have a number.
     */
    fun trackOnContactInitiated(contactType: SupportContactType, phone: String = "")
    fun trackSurveyInteraction(surveyState: SurveyState, surveyShowType: ShowType)
    /**
     * Every error carries the contract account number and whether it happened at login.
     */
    fun trackError(errorCode: String, errorDescription: String, isLogin: Boolean, contractAccountNumber: String)
}
