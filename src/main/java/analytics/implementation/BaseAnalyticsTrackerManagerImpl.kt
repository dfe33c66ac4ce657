/*
 * Turns UI tracking calls into analytics events and records each one against the shared
 * analyticsContext. Each method builds an event through CommonAnalyticsEvents, usually from a
 * ClickActionDescription, and records it; some methods record two or three events in a fixed
 * order. Page tracking also derives test-version events from the page name. The context is a var,
 * so later calls record into whichever context is currently set.
 */
package analytics.implementation

import analytics.enums.ApplicationError
import analytics.enums.ChatInitiated
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.DeviceType
import analytics.enums.ShowType
import analytics.enums.SmartDeviceId
import analytics.enums.SupportContactType
import analytics.enums.SurveyName
import analytics.enums.SurveySource
import analytics.enums.SurveySourceChat
import analytics.enums.SurveyState
import analytics.enums.TestVersion
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.PageDescriptor

open class BaseAnalyticsTrackerManagerImpl(var analyticsContext:AnalyticsContext) : BaseAnalyticsTrackingManager {

    override fun trackEvent(event: AnalyticsEvent) = event.record(analyticsContext)

    /**
     * A null page records nothing; otherwise the page-start event is recorded before any
     * test-version event derived from newPageName.
     */
    override fun trackPage(page: PageDescriptor?) {
        page?.let {
            CommonAnalyticsEvents.controllerStart(it).record(analyticsContext)
            trackTestEvent(it.newPageName)
        }
    }

    /**
     * Only names containing ":version" produce an event: for "Home:versionB" the title is "Home"
     * and the version is ":versionB", because the version is everything after the title and so
     * keeps the marker.
     */
    override fun trackTestEvent(pageName: String) {
        if (pageName.contains(":version")) {
            val title = pageName.substringBefore(":version")
            val version = pageName.substringAfter(title)
            CommonAnalyticsEvents.testFrequency(TestVersion(version, title)).record(analyticsContext)
        }
    }

    /**
     * The cta joins toggle title and status with a pipe, e.g. "Charging|On"; on the EV dashboard a
     * smart device interaction with an "UNKNOWN" id is recorded before the click.
     */
    override fun trackToggleClick(pageTitle: String, toggleTitle: String, toggleStatus: String, interactionType: ClickInteractionType) {
        ClickActionDescription(
            pageTitle, ClickType.Toggle, interactionType, "$toggleTitle|$toggleStatus"
        ).let {
            if(pageTitle == AnalyticsPageNames.evDashboardScreen.pageTitle)
                CommonAnalyticsEvents.smartDeviceInteraction(SmartDeviceId(DeviceType.EV, "UNKNOWN")).
                    record(analyticsContext)
            CommonAnalyticsEvents.clickAction(it).record(analyticsContext)
        }
    }

    /**
     * The ElectricVehicle tile is recorded as an AddAction other-interaction; every other tile
     * type is recorded as a plain tile click.
     */
    override fun trackTileClick(dashboardFeatureType: DashboardFeatureType) {
        (if (dashboardFeatureType == DashboardFeatureType.ElectricVehicle)
        {
            CommonAnalyticsEvents.dashboardTileOtherInteraction(
                dashboardFeatureType, ClickInteractionType.AddAction)
        }
            else {
            CommonAnalyticsEvents.dashboardTileClickInteraction(dashboardFeatureType)
        }).record(analyticsContext)
    }

    override fun trackBlogClick(blogTitle: String, cta: String)
            = CommonAnalyticsEvents.dashboardBlogInteraction(blogTitle, cta).record(analyticsContext)

    /**
     * For ("Yes", "") the cta is "AMB|Yes"; a non-blank second part is appended, giving
     * "AMB|Yes|Renew". The page field takes the transfer confirmation's site section, not a page
     * title.
     */
    override fun trackAmbCheckboxClick(checkBoxCta: Pair<String, String>) {
        var cta = "AMB|${checkBoxCta.first}"
        if (checkBoxCta.second.isNotBlank()) cta += "|${checkBoxCta.second}"
        ClickActionDescription(
                AnalyticsPageNames.transferServiceConfirmation.pageSiteSection,
                ClickType.Checkbox,
                ClickInteractionType.ClickAction,
                cta
        ).let {
            CommonAnalyticsEvents.clickAction(it).record(analyticsContext) }
    }
    override fun trackClickAction(
        pageTitle: String,
        clickType: ClickType,
        cta: String,
        clickInteractionPlace: String
    ) {
        // The interaction type is fixed to ClickAction; a blank place falls back to the plain
        // click event instead of the place-specific one.
        ClickActionDescription(pageTitle, clickType, ClickInteractionType.ClickAction, cta).let {
            if (clickInteractionPlace.isNotBlank())
                 CommonAnalyticsEvents.clickActionOtherInteractionPlace(it, clickInteractionPlace)
            else CommonAnalyticsEvents.clickAction(it)
        }.record(analyticsContext)
    }

    override fun trackClickOtherInteraction(
            pageTitle: String,
            clickType: ClickType,
            clickInteractionType: ClickInteractionType,
            clickInteractionPlace: String,
            cta: String) {
        // Same routing as trackClickAction, but the caller chooses the interaction type.
        ClickActionDescription(pageTitle, clickType, clickInteractionType, cta).let {
            if (clickInteractionPlace.isNotBlank())
                CommonAnalyticsEvents.clickActionOtherInteractionPlace(it, clickInteractionPlace)
            else CommonAnalyticsEvents.clickAction(it)
        }.record(analyticsContext)
    }

    override fun trackOnContactInitiated(contactType: SupportContactType, phone: String) {
        // With no else branch, any new SupportContactType value needs a branch in both when
        // expressions. Phone labels carry the number after a colon; Survey uses a literal rather
        // than its display name.
        val type = when (contactType) {
            SupportContactType.Chat -> SupportContactType.Chat.displayName
            SupportContactType.Email -> SupportContactType.Email.displayName
            SupportContactType.Phone -> SupportContactType.Phone.displayName + ":$phone"
            SupportContactType.Survey -> "Survey"
            SupportContactType.Outage -> SupportContactType.Outage.displayName
        }
        val cta = when (contactType) {
            SupportContactType.Chat -> "Live Chat"
            SupportContactType.Email -> "Email Us"
            SupportContactType.Phone -> "Call Us"
            SupportContactType.Survey -> "Feedback"
            SupportContactType.Outage -> "Report an Outage"
        }
        val clickDesc = ClickActionDescription(AnalyticsPageNames.supportOverviewScreen.pageTitle, ClickType.Link, ClickInteractionType.ClickAction, cta)
        // Chat records its chat-initiated event first, then every type records the contact event
        // followed by the support-page click.
        if (contactType == SupportContactType.Chat)
            CommonAnalyticsEvents.chatInitiated(ChatInitiated(SurveySourceChat.VisitorInitiated)).record(analyticsContext)
        CommonAnalyticsEvents.contactInitiated(type).record(analyticsContext)
        CommonAnalyticsEvents.clickAction(clickDesc).record(analyticsContext)
    }

    override fun trackSurveyInteraction(surveyState: SurveyState, surveyShowType: ShowType) {
        // The source is always VisitorInitiated; only SurveyCompleted maps to the completed event,
        // and every other state counts as initiated.
        SurveyName(SurveySource.VisitorInitiated, surveyState, surveyShowType).also {
            (if (surveyState == SurveyState.SurveyCompleted) CommonAnalyticsEvents.surveyCompleted(it)
            else CommonAnalyticsEvents.surveyInitiated(it)).record(analyticsContext)
        }
    }

    override fun trackError(errorCode: String, errorDescription: String, isLogin: Boolean, contractAccountNumber: String) {
        // Blank codes and any containing "default" in any case collapse to "Error", so
        // "DEFAULT_500" is reported as "Error"; a login failure records its own event before the
        // error.
        val code = if (errorCode.isBlank() || errorCode.contains("default", true)) "Error" else errorCode
        if (isLogin) CommonAnalyticsEvents.loginFailed.record(analyticsContext)
        CommonAnalyticsEvents.applicationError(ApplicationError(code, errorDescription, contractAccountNumber)).
                record(analyticsContext)
    }
}
