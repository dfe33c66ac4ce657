/*
 * Declares the single contract through which screens report analytics: page views, generic events,
 * flow start and completion, campaign impressions and clicks, login and payment results, support
 * contacts, surveys, errors, clicks, and product strings for plan offers. Callers depend only on
 * this interface, so another implementation, such as a test double, can replace it without
 * touching call sites. Several methods take whole app models such as UserSettings, AccountDetails,
 * Balance or plan offers, so choosing which of their fields to report falls to the implementation.
 */
package com.melroria.core.models.analytics

import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.ElectricityPlan
import analytics.enums.ShowType
import analytics.enums.SupportContactType
import analytics.enums.SurveyState
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.CampaignList
import analytics.framework.models.FlowDescriptor
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent
import analytics.products.ProductStringData
import androidx.fragment.app.FragmentActivity
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.melroria.core.settings.UserSettings
import features.ev.models.EvInfo

interface AnalyticsTrackingManager {
    fun resetSessionEvents()
    fun trackTestEvent(pageName: String)
    /**
     * The page is nullable so that a WebViewPageNames value can be passed as is, including
     * UNDEFINED, whose descriptor is null.
     */
    fun trackPage(page: PageDescriptor?)
    fun trackEvent(event: AnalyticsEvent)
    fun trackFlowStarted(flow: FlowDescriptor)
    fun trackFlowCompleted(flow: FlowDescriptor)
    /**
     * The product strings, analytics events and product events arrive as three separate lists in
     * one call rather than as one call per item.
     */
    fun trackMultipleProductString(productStringData: List<ProductStringData>, analyticsEvent: List<AnalyticsEvent>, productEvent: List<ProductEvent>)
    /**
     * The default of false is declared here, and Kotlin forbids overrides from redeclaring it, so
     * every call that omits oncePerSession passes false.
     */
    fun trackCampaignListShown(campaignList: CampaignList, oncePerSession: Boolean = false)
    fun trackCampaignListClicked(campaignList: CampaignList, clickActionDescription: ClickActionDescription)
    fun trackPromoCTAClick(promo: String, position: Int, size: Int, description: String, cta: String)
    fun trackPreLogin(userSettings: UserSettings)
    fun trackLogin(userSettings: UserSettings)
    fun trackPaymentDetails(paymentForm: SubmitPaymentForm, isSuccessful: Boolean, confirmation: String?)
    fun trackAmbCheckboxClick(checkBoxCta: Pair<String, String>)
    fun trackChatOnContactInitiated()
    /**
     * phone defaults to an empty string, so callers may omit it.
     */
    fun trackOnContactInitiated(contactType: SupportContactType, phone: String = "")
    fun trackSurveyInteraction(surveyState: SurveyState, surveyShowType: ShowType)
    fun trackError(errorCode: String, errorDescription: String, isLogin: Boolean)
    /**
     * Nine models are handed over in one call, and activity may be null, so an implementation
     * cannot assume an activity is present.
     */
    fun trackAccountDetails(userSettings:UserSettings, accountDetails: AccountDetails, evInfo: EvInfo, isEligibleToSwap: Boolean, averageBillingResponse: AverageBillingResponse, balance: Balance, activity: FragmentActivity?)
    fun trackPushNotificationsChange(activity: FragmentActivity?)
    fun trackToggleClick(pageTitle: String, toggleTitle: String, toggleStatus: String, interactionType: ClickInteractionType)
    fun trackTileClick(dashboardFeatureType: DashboardFeatureType)
    /**
     * clickInteractionPlace defaults to an empty string when the caller leaves it out.
     */
    fun trackClickAction(pageTitle: String, clickType: ClickType, cta: String, clickInteractionPlace: String = "")
    fun trackClickOtherInteraction(pageTitle: String, clickType: ClickType, clickInteractionType: ClickInteractionType, cta: String)
    fun trackBlogClick(blogTitle: String, cta: String)

    /**
     * Renewal takes only a PlanOffer. The terms-of-service variant below also needs an
     * ElectricityPlan next to its TosPlanOffer.
     */
    fun trackProductStringRenewal(planOffer: PlanOffer, analyticsEvent: List<AnalyticsEvent>, productEvent: List<ProductEvent>)
    fun trackProductStringTos(plan: ElectricityPlan, tosPlanOffer: TosPlanOffer, analyticsEvent: List<AnalyticsEvent>, productEvent: List<ProductEvent>)

    fun setRefreshPushNotificationSettingFlag()
}
