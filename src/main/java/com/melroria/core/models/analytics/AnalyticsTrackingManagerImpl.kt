/*
 * Turns screen views, taps, logins, account data, payments and plan offers into events from
 * CommonAnalyticsEvents and records each one against the injected AnalyticsContext. Most methods
 * build one or two event payloads from their arguments and record them at once. Two pieces of
 * mutable state change what gets recorded: the last page tracked, which suppresses a repeated page
 * view, and a list of campaign-list hash codes, which suppresses repeated "shown" events until
 * resetSessionEvents clears it. Payment tracking reads form and balance data held on
 * BillingDrawerPresenter, so that presenter must already hold the current payment when it is
 * called.
 */
package com.melroria.core.models.analytics

import analytics.enums.AccountType
import analytics.enums.ApplicationError
import analytics.enums.Billing
import analytics.enums.Campaign
import analytics.enums.ChatInitiated
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.DeviceType
import analytics.enums.ElectricityPlan
import analytics.enums.Eligibility
import analytics.enums.Enrollment
import analytics.enums.EvStatus
import analytics.enums.GasPlan
import analytics.enums.LanguagePreference
import analytics.enums.PaymentDetails
import analytics.enums.PaymentFlow
import analytics.enums.PaymentPortion
import analytics.enums.PaymentResultStatus
import analytics.enums.PlanType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.PushNotification
import analytics.enums.ReliantRewardStatus
import analytics.enums.ServiceType
import analytics.enums.ShowType
import analytics.enums.SmartDeviceId
import analytics.enums.Status
import analytics.enums.SupportContactType
import analytics.enums.SurveyName
import analytics.enums.SurveySource
import analytics.enums.SurveySourceChat
import analytics.enums.SurveyState
import analytics.enums.SwapPlan
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.AccountStatus
import analytics.framework.models.CampaignList
import analytics.framework.models.FlowDescriptor
import analytics.framework.models.PageDescriptor
import analytics.products.EventStringGenerator
import analytics.products.ProductEvent
import analytics.products.ProductStringData
import analytics.products.ProductStringGenerator

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.melroria.core.config.DynatraceSdk
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.CurrentPlan
import com.melroria.core.models.payment.AverageBillingResponse
import com.melroria.core.models.payment.SubmitPaymentForm
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.payment.methods.PaymentMethodType
import com.melroria.core.rest.rawModels.plan.PlanOffer
import com.melroria.core.rest.rawModels.tos.TosPlanOffer
import com.melroria.core.screens.dashboard.billing.BillingDrawerPresenter
import com.melroria.core.settings.UserSettings
import com.melroria.core.utils.format

import features.ev.models.EvInfo

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bound as a singleton, so the page memory and once-per-session list below are shared by every
 * caller that receives it from the injector.
 */
@Singleton
class AnalyticsTrackingManagerImpl @Inject constructor(private val analyticsContext: AnalyticsContext) :
    AnalyticsTrackingManager {

    companion object {
        /**
         * Declared lateinit, so reading it before any instance has been constructed throws
         * UninitializedPropertyAccessException; each new instance replaces the reference.
         */
        lateinit var getAnalyticsTrackingManager: AnalyticsTrackingManager
    }

    init {
        // Publishes the instance as soon as it is constructed, giving callers without injection
        // the same object and the same session state.
        getAnalyticsTrackingManager = this
    }

    /**
     * Starts as null and only ever holds a page that was actually recorded.
     */
    private var latestPageTracked: PageDescriptor? = null

    /**
     * Holds the hashCode of each CampaignList shown with oncePerSession set; two lists with equal
     * hash codes count as the same list.
     */
    private val oncePerSessionEvents: MutableList<Int> = mutableListOf()

    /**
     * Pages are compared with equals, so only a page equal to the one just recorded is skipped: A,
     * A, B, A records three controllerStart events. A null page records nothing and leaves the
     * memory as it was.
     */
    override fun trackPage(page: PageDescriptor?) {
        if (page == latestPageTracked) return
        page?.let {
            CommonAnalyticsEvents.controllerStart(it).record(analyticsContext)
            latestPageTracked = it
        }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        event.record(analyticsContext)
    }

    /**
     * The electric-vehicle tile is reported as an "other" interaction of type AddAction; every
     * other tile is reported as a plain tile click.
     */
    override fun trackTileClick(dashboardFeatureType: DashboardFeatureType) {

        if (dashboardFeatureType == DashboardFeatureType.ElectricVehicle) {
            CommonAnalyticsEvents.dashboardTileOtherInteraction(
                dashboardFeatureType, ClickInteractionType.AddAction
            ).record(analyticsContext)
        } else {
            CommonAnalyticsEvents.dashboardTileClickInteraction(dashboardFeatureType).record(analyticsContext)
        }

    }

    override fun trackBlogClick(blogTitle: String, cta: String) {
        CommonAnalyticsEvents.dashboardBlogInteraction(blogTitle, cta).record(analyticsContext)
    }

    override fun trackToggleClick(
        pageTitle: String,
        toggleTitle: String,
        toggleStatus: String,
        interactionType: ClickInteractionType
    ) {
        // The cta packs the toggle title and its state with a pipe, for example "Alerts" and "On"
        // become "Alerts|On".
        val clickActionDescription =
            ClickActionDescription(pageTitle, ClickType.Toggle, interactionType, "$toggleTitle|$toggleStatus")

        // On the EV dashboard a smart-device interaction with id "UNKNOWN" is recorded first, so
        // that screen produces two events per toggle and every other screen produces one.
        if (pageTitle == AnalyticsPageNames.evDashboardScreen.pageTitle) {
            CommonAnalyticsEvents.smartDeviceInteraction(SmartDeviceId(DeviceType.EV, "UNKNOWN")).record(analyticsContext)
        }

        CommonAnalyticsEvents.clickAction(clickActionDescription)
            .record(analyticsContext)
    }

    override fun trackAmbCheckboxClick(checkBoxCta: Pair<String, String>) {
        TODO("Not yet implemented")
    }

    /**
     * The interaction type is always ClickAction here; callers that need another type use
     * trackClickOtherInteraction.
     */
    override fun trackClickAction(
        pageTitle: String,
        clickType: ClickType,
        cta: String,
        clickInteractionPlace: String
    ) {
        val clickActionDescription =
            ClickActionDescription(pageTitle, clickType, ClickInteractionType.ClickAction, cta)

        // An empty or whitespace-only place selects the plain clickAction event; any other text
        // selects the variant that carries the place.
        if (clickInteractionPlace.isNotBlank()) {
            CommonAnalyticsEvents.clickActionOtherInteractionPlace(clickActionDescription, clickInteractionPlace)
                .record(analyticsContext)
        } else {
            CommonAnalyticsEvents.clickAction(clickActionDescription)
                .record(analyticsContext)
        }
    }


    /**
     * Takes the interaction type from the caller and never carries an interaction place, so it
     * always records the plain clickAction event.
     */
    override fun trackClickOtherInteraction(
        pageTitle: String,
        clickType: ClickType,
        clickInteractionType: ClickInteractionType, cta: String
    ) {
        val clickActionDescription =
            ClickActionDescription(pageTitle, clickType, clickInteractionType, cta)

        CommonAnalyticsEvents.clickAction(clickActionDescription).record(analyticsContext)
    }

    override fun trackTestEvent(pageName: String) {

        TODO("Not yet implemented")
    }

    override fun trackFlowStarted(flow: FlowDescriptor) {
        CommonAnalyticsEvents.flowInitiated(flow).record(analyticsContext)
    }

    override fun trackFlowCompleted(flow: FlowDescriptor) {
        // Only the descriptor's newFlowName is reported on completion, while the start event
        // receives the whole descriptor.
        CommonAnalyticsEvents.flowConfirmation(flow.newFlowName).record(analyticsContext)
    }

    override fun trackError(errorCode: String, errorDescription: String, isLogin: Boolean) {
        // A blank code, or one containing "default" in any letter case, is reported as "Error": ""
        // and "DEFAULT_ERR" both become "Error", while "E101" is kept.
        val finalErrorCode: String =
            if (errorCode.isBlank() || errorCode.contains("default", true)) "Error" else errorCode
        // On login screens loginFailed is recorded before the applicationError event, so a failed
        // login produces two events.
        if (isLogin) {
            CommonAnalyticsEvents.loginFailed.record(analyticsContext)
        }
        // The third field of the error payload is always sent as an empty string.
        CommonAnalyticsEvents.applicationError(
            ApplicationError(
                finalErrorCode,
                errorDescription,
                ""
            )
        )
            .record(analyticsContext)
    }

    override fun trackPushNotificationsChange(activity: FragmentActivity?) {
        TODO("Not yet implemented")
    }

    override fun setRefreshPushNotificationSettingFlag() {
        TODO("Not yet implemented")
    }

    /**
     * Records contactInitiated and then chatInitiated, the reverse of the order
     * trackOnContactInitiated uses for a chat contact.
     */
    override fun trackChatOnContactInitiated() {
        CommonAnalyticsEvents.contactInitiated(
            SupportContactType.Chat.displayName
        ).record(analyticsContext)
        CommonAnalyticsEvents.chatInitiated(ChatInitiated(SurveySourceChat.VisitorInitiated))
            .record(analyticsContext)
    }

    override fun trackOnContactInitiated(contactType: SupportContactType, phone: String) {

        var buttonText: String = when (contactType) {
            SupportContactType.Chat -> "Live Chat"
            SupportContactType.Email -> "Email Us"
            SupportContactType.Phone -> "Call Us"
            SupportContactType.Survey -> "Feedback"
            SupportContactType.Outage -> "Report An Outage"
        }
        // Neither when has an else branch, so they compile only while every SupportContactType
        // case is listed. Only a phone contact carries extra detail, for example phone "123" gives
        // the Phone display name followed by ":123", and Survey sends the literal "Survey" rather
        // than a display name.
        val contactDescription = when (contactType) {
            SupportContactType.Chat -> SupportContactType.Chat.displayName
            SupportContactType.Email -> SupportContactType.Email.displayName
            SupportContactType.Phone -> "${SupportContactType.Phone.displayName}:$phone"
            SupportContactType.Survey -> "Survey"
            SupportContactType.Outage -> SupportContactType.Outage.displayName
        }
        ClickActionDescription(
            AnalyticsPageNames.supportOverviewScreen.pageTitle,
            ClickType.Link,
            ClickInteractionType.ClickAction,
            buttonText
        )
        // Only a chat contact adds chatInitiated, and it is recorded before the contactInitiated
        // event.
        if (contactType == SupportContactType.Chat) {
            CommonAnalyticsEvents.chatInitiated(ChatInitiated(SurveySourceChat.VisitorInitiated))
                .record(analyticsContext)
        }
        CommonAnalyticsEvents.contactInitiated(
            contactDescription
        ).record(analyticsContext)
    }

    /**
     * The source is always VisitorInitiated; SurveyCompleted selects surveyCompleted, and any
     * other state selects surveyInitiated.
     */
    override fun trackSurveyInteraction(surveyState: SurveyState, surveyShowType: ShowType) {
        val surveyName = SurveyName(
            SurveySource.VisitorInitiated,
            surveyState,
            surveyShowType
        )
        (if (surveyState == SurveyState.SurveyCompleted)
            CommonAnalyticsEvents.surveyCompleted(surveyName)
        else
            CommonAnalyticsEvents.surveyInitiated(surveyName)).record(analyticsContext)
    }

    /**
     * Login success always reports loggedIn as true and takes newVisitor from the first-run flag.
     * Days since last login are worked out by AnalyticsHelper from the settings against the
     * current device clock.
     */
    override fun trackLogin(userSettings: UserSettings) {
        // The value passed as contractAccountNumber is the contract account number, or an empty
        // string when there is no user.
        val lastLoggedInDate = userSettings.user?.contractAccountNumber ?: ""
        // numberOfAccounts falls back to 1 when the user or its account list is null; an empty
        // list gives 0.
        CommonAnalyticsEvents.loginSuccess(
            uniqueUserId = userSettings.user?.cssUser ?: "",
            visitorID = userSettings.visitorUuid,
            newVisitor = userSettings.firstRun,
            loggedIn = true,
            dynatraceId = DynatraceSdk.getPerformanceId(),
            contractAccountNumber = lastLoggedInDate,
            daysSinceLastLogin = AnalyticsHelper.getDaysSinceLastLoginInfo(userSettings, Calendar.getInstance().time),
            numberOfAccounts = userSettings.user?.accounts?.size ?: 1
        ).record(analyticsContext)
    }

    /**
     * Builds a single pendingAccountVariables event from the first contract's plan and a status
     * block derived from the other arguments. Gas plan, account type PostPay and service type
     * Electricity are fixed, and the contract number falls back to "" when no CO is selected.
     */
    override fun trackAccountDetails(
        userSettings: UserSettings,
        accountDetails: AccountDetails,
        evInfo: EvInfo,
        isEligibleToSwap: Boolean,
        averageBillingResponse: AverageBillingResponse,
        balance: Balance,
        activity: FragmentActivity?
    ) {

        // Only the first contract is used; an account with no contracts reports the fields of a
        // default CurrentPlan.
        val defaultOrFirstCurrentPlan = accountDetails.contracts.getOrNull(0)?.currentPlan ?: CurrentPlan()
        val planRate = AnalyticsHelper.getPlanRateTypeInt(defaultOrFirstCurrentPlan.contractTerm)
        // The price comes from the first contract's averagePrice text: "12.3" gives 12.3, while a
        // missing or non-numeric value gives 0.0.
        val electricityPlan = ElectricityPlan(
            planName = defaultOrFirstCurrentPlan.planName,
            sku = defaultOrFirstCurrentPlan.planCode,
            planType = PlanType.electricity,
            rateType = planRate,
            term = defaultOrFirstCurrentPlan.contractTerm,
            price = accountDetails.contracts.getOrNull(0)?.averagePrice?.toDoubleOrNull() ?: 0.0
        )

        // Stays null when no activity is passed, which is reported as PushNotification.Unknown
        // further down.
        var pushNotification: PushNotification? = null
        activity?.let {
            val notificationManagerCompat = NotificationManagerCompat.from(it)
            // Reflects the system-level notification switch for the app as reported by
            // NotificationManagerCompat.
            pushNotification = if (notificationManagerCompat.areNotificationsEnabled()) {
                PushNotification.Enabled
            } else {
                PushNotification.Disabled
            }
        }

        // The flag is turned into text and only an exact "No" counts as not eligible; "no", "Yes"
        // or a null flag (which prints as "null") all give Eligible.
        val eligibleToPlan = if (averageBillingResponse.averageBillingStatus?.eligiblePlanFlag.toString() == "No") {
            Eligibility.NotEligible
        } else {
            Eligibility.Eligible
        }

        val paperLess = if (accountDetails.isPaperlessEnrolled) {
            Enrollment.Enrolled
        } else {
            Enrollment.NotEnrolled
        }

        val autoPayEnrolled = if (accountDetails.autoPay) {
            Enrollment.Enrolled
        } else {
            Enrollment.NotEnrolled
        }

        // The swap flag is mapped to Eligible or NotEligible and is sent as swapEligible in the
        // status block.
        val classicPlusEnrolled = if (isEligibleToSwap) {
            Eligibility.Eligible
        } else {
            Eligibility.NotEligible
        }


        // Billing is Email exactly when paperless enrollment is on, otherwise Paper. Status,
        // reward status and the EV link state are the only fields not taken from the arguments'
        // flags: status is always Unknown and reward status always None.
        val accountStatus = AccountStatus(
            balance = balance.currentBalance.toString(),
            swapEligible = classicPlusEnrolled,
            autoPay = autoPayEnrolled,
            amb = eligibleToPlan.displayName,
            billing = if (accountDetails.isPaperlessEnrolled) {
                Billing.Email
            } else {
                Billing.Paper
            },
            paperless = paperLess.displayName,
            status = Status.Unknown,
            pushNotification = pushNotification ?: PushNotification.Unknown,
            evStatus = if (evInfo.isLinked()) {
                EvStatus.Enrolled
            } else {
                EvStatus.NotEnrolled
            },
            reliantRewardStatus = ReliantRewardStatus.None
        )

        (CommonAnalyticsEvents.pendingAccountVariables(
            electricityPlan = electricityPlan,
            gasPlan = GasPlan.empty(),
            accountStatus = accountStatus,
            bpid = accountDetails.businessPartnerNumber,
            accountType = AccountType.PostPay,
            serviceType = ServiceType.Electricity,
            contractNumber = userSettings.selectedCO ?: ""
        )).record(analyticsContext)
    }

    /**
     * Pre-login tracking always reports a new, logged-out visitor with English as the language,
     * whatever the stored settings say.
     */
    override fun trackPreLogin(userSettings: UserSettings) {
        (CommonAnalyticsEvents.preLoginVariables(
            uniqueUserId = userSettings.user?.cssUser ?: "",
            languagePreference = LanguagePreference.English,
            visitorID = userSettings.visitorUuid,
            newVisitor = true,
            loggedIn = false,
            dynatraceId = DynatraceSdk.getPerformanceId()
        )).record(analyticsContext)
    }

    override fun trackPaymentDetails(
        paymentForm: SubmitPaymentForm,
        isSuccessful: Boolean,
        confirmation: String?
    ) {
        // The payment method, amount, due balance and date are read from the shared
        // BillingDrawerPresenter form and balance, not the paymentForm argument; only the card
        // name comes from the argument.
        val paymentType = BillingDrawerPresenter.paymentForm.paymentMethod?.type
        // Card methods report Credit and bank methods report Bank; any other type, including no
        // method selected, reports Unknown.
        val paymentMethod = when (paymentType) {
            PaymentMethodType.CARD -> analytics.enums.PaymentMethod.Credit
            PaymentMethodType.BANK -> analytics.enums.PaymentMethod.Bank
            else -> analytics.enums.PaymentMethod.Unknown
        }

        // A missing due date is sent as an empty string.
        val dueDate = BillingDrawerPresenter.balance.dueDate?.format("MM/dd/yyyy") ?: ""
        val paymentAmount = BillingDrawerPresenter.paymentForm.paymentAmount
        val balanceDue = BillingDrawerPresenter.paymentForm.balanceDue
        // The portion is Full only when the amount equals balanceDue, for example 120 against 120;
        // paying 50 against 120 is Partial. A successful payment is tagged Submitted with the
        // BillPay flow.
        if (isSuccessful) {
            CommonAnalyticsEvents.paymentConfirmation(
                PaymentDetails(
                    paymentMethod = paymentMethod,
                    creditCardCompany = paymentForm.paymentMethod?.creditCardType?.creditCardTypeString ?: "",
                    paymentAmount = paymentAmount,
                    paymentPortion = if (paymentAmount == balanceDue) PaymentPortion.Full else PaymentPortion.Partial,
                    dueDate = String.format(dueDate, "MM/dd/yyyy"),
                    paymentDate = BillingDrawerPresenter.paymentForm.paymentDate.format("MM/dd/yyyy"),
                    paymentResultStatus = PaymentResultStatus.Submitted,
                    paymentResultDetail = confirmation ?: "",
                    paymentFlow = PaymentFlow.BillPay
                )
            ).record(analyticsContext)
        }
        // Exactly one of the two events is recorded per call. A failure is tagged Failed with an
        // Unknown flow, and in both cases the confirmation text, or "" when null, becomes the
        // result detail.
        if (!isSuccessful) {
            CommonAnalyticsEvents.paymentFailed(
                PaymentDetails(
                    paymentMethod = paymentMethod,
                    creditCardCompany = paymentForm.paymentMethod?.creditCardType?.creditCardTypeString ?: "",
                    paymentAmount = paymentAmount,
                    paymentPortion = if (paymentAmount == balanceDue) PaymentPortion.Full else PaymentPortion.Partial,
                    dueDate = String.format(dueDate, "MM/dd/yyyy"),
                    paymentDate = BillingDrawerPresenter.paymentForm.paymentDate.format("MM/dd/yyyy"),
                    paymentResultStatus = PaymentResultStatus.Failed,
                    paymentResultDetail = confirmation ?: "",
                    paymentFlow = PaymentFlow.Unknown
                )
            ).record(analyticsContext)
        }
    }

    override fun trackMultipleProductString(
        productStringData: List<ProductStringData>,
        analyticsEvent: List<AnalyticsEvent>,
        productEvent: List<ProductEvent>
    ) {
        // Every generated product string is followed by a comma, the last one included, so items A
        // and B give "A,B,"; an empty list records a product string of "".
        val planOffering = StringBuilder()
        // Each product receives the same analytics-event and product-event lists.
        for (i in productStringData.indices) {
            planOffering.append(
                ProductStringGenerator.generateWithAnalyticEvents(
                    productStringData[i],
                    analyticsEvent,
                    productEvent
                ) + ","
            )
        }
        CommonAnalyticsEvents.productString(planOffering.toString()).record(analyticsContext)
    }

    override fun trackProductStringRenewal(
        planOffer: PlanOffer,
        analyticsEvent: List<AnalyticsEvent>,
        productEvent: List<ProductEvent>
    ) {
        // Rates, price, SKU, fee and name come straight from the offer. A non-numeric termLength
        // gives a term of 0, and in that case the rate-type helper receives null.
        val productStringData = ProductStringData(
            contractRate500 = planOffer.efl500KWHPrice,
            contractRate1000 = planOffer.efl1000KWHPrice,
            contractRate2000 = planOffer.efl2000KWHPrice,
            contractRatePerUnit = planOffer.avgPrice,
            contractTerm = planOffer.termLength.toIntOrNull() ?: 0,
            isAddOn = false,
            isBusiness = false,
            isElectricityPlan = true,
            isGasPlan = false,
            planRateType = AnalyticsHelper.getPlanRateTypeInt(planOffer.termLength.toIntOrNull()).toString(),
            productIncentive = planOffer.incentives,
            productGridPosition = planOffer.productGridPosition,
            productPrice = planOffer.price,
            productSku = planOffer.offerCode,
            terminationFee = planOffer.cancellationFee,
            planName = planOffer.offerName
        )
        // Only the first event in the list decides the branch; its id is compared with the ids of
        // the swapVerify and swapConfirm events, which are built with empty arguments solely to
        // read their ids.
        if (analyticsEvent.firstOrNull()?.eventId == CommonAnalyticsEvents.swapVerify(SwapPlan.empty()).eventId
            || (analyticsEvent.firstOrNull()?.eventId == CommonAnalyticsEvents.swapConfirm(
                "",
                SwapPlan.empty()
            ).eventId)
        ) {
            // On the swap path the product string is generated without the product events, which
            // are rendered separately by EventStringGenerator and recorded together with the
            // product in one event.
            val product = ProductStringGenerator.generateWithAnalyticEvents(productStringData, analyticsEvent)
            val events = EventStringGenerator.generate(productEvent)
            CommonAnalyticsEvents.productStringAndEvents(events, product).record(analyticsContext)

        } else {
            // Any other first event embeds the product events in the product string itself and
            // records only that string.
            val product = ProductStringGenerator.generateWithAnalyticEvents(
                data = productStringData,
                analyticEvents = analyticsEvent,
                productEvents = productEvent
            )
            CommonAnalyticsEvents.productString(product).record(analyticsContext)
        }
    }

    override fun trackProductStringTos(
        plan: ElectricityPlan,
        tosPlanOffer: TosPlanOffer,
        analyticsEvent: List<AnalyticsEvent>,
        productEvent: List<ProductEvent>
    ) {
        // Term, SKU, plan name and product price come from the selected plan, while the 500 and
        // 1000 kWh rates, the average price, the grid position and the cancellation fee come from
        // the offer.
        val productStringData = ProductStringData(
            contractRate500 = tosPlanOffer.efl500KWHPrice,
            contractRate1000 = tosPlanOffer.efl1000KWHPrice,
            contractRate2000 = plan.price.toString(),
            contractRatePerUnit = tosPlanOffer.avgPrice.toString(),
            contractTerm = plan.term,
            isAddOn = false,
            isBusiness = false,
            isElectricityPlan = true,
            isGasPlan = false,
            planRateType = AnalyticsHelper.getPlanRateTypeInt(plan.term).toString(),
            productGridPosition = tosPlanOffer.productGridPosition,
            productPrice = plan.price.toString(),
            productSku = plan.sku,
            terminationFee = tosPlanOffer.cancellationFee.toString(),
            planName = plan.planName
        )
        val product1 = ProductStringGenerator.generateWithAnalyticEvents(
            data = productStringData,
            analyticEvents = analyticsEvent,
            productEvents = productEvent,
        )
        CommonAnalyticsEvents.productString(product1).record(analyticsContext)
    }

    /**
     * With oncePerSession set, a list whose hash code was already stored returns without
     * recording: showing the same list twice records one event until resetSessionEvents runs.
     * Calls without the flag always record and store nothing.
     */
    override fun trackCampaignListShown(campaignList: CampaignList, oncePerSession: Boolean) {
        if (oncePerSession) {
            if (oncePerSessionEvents.firstOrNull { it == campaignList.hashCode() } != null) {
                return
            }
            // The hash is stored before recording, so later flagged calls for an equal list are
            // skipped within the same session.
            oncePerSessionEvents.add(campaignList.hashCode())
        }
        CommonAnalyticsEvents.campaignListShown(campaignList).record(analyticsContext)
    }

    override fun trackCampaignListClicked(
        campaignList: CampaignList,
        clickActionDescription: ClickActionDescription
    ) {
        CommonAnalyticsEvents.campaignListClicked(campaignList, clickActionDescription)
            .record(analyticsContext)
    }

    /**
     * Wraps the promo in a one-item carousel campaign on the dashboard home page and reports it
     * through trackCampaignListClicked, which has no once-per-session check. Position 3 with size
     * 5 gives promo number "3", total seen "5" and id "P3"; description becomes the campaign tag,
     * cta the campaign's cta, and promo the click's cta.
     */
    override fun trackPromoCTAClick(promo: String, position: Int, size: Int, description: String, cta: String) {
        trackCampaignListClicked(
            CampaignList(
                mutableListOf(
                    Campaign(
                        pageName = AnalyticsPageNames.dashboardHomePage.pageTitle,
                        purpose = Purpose.Promo,
                        aaTag = description,
                        cta = cta,
                        promoType = (PromoType.Carousel),
                        carouselPromoNumber = position.toString(),
                        carouselPromoTotalSeen = size.toString(),
                        carouselPromoID = "P$position",
                        isVisible = Visibility.Visible
                    )
                )
            ),
            ClickActionDescription(
                pageTitle = AnalyticsPageNames.dashboardHomePage.pageTitle,
                clickType = ClickType.Promo,
                clickInteractionType = ClickInteractionType.ClickAction,
                cta = promo
            )
        )
    }

    /**
     * Clears only the campaign hashes; the last tracked page is kept, so repeating the same page
     * right after a reset is still skipped.
     */
    override fun resetSessionEvents() {
        oncePerSessionEvents.clear()
    }

}
