/*
 * Defines the analytics events the app can send. Each event is an AnalyticsEvent with a name, an
 * optional code and a list of steps. Every event lists three UpdateSessionStep entries first, for
 * the App, Page and Flow stores in that order. After them comes some mix of a one-time-variables
 * step, a write to the PendingVariables store, and a closing TrackActionStep, TrackStateStep or
 * AddPendingEventIdStep, while a few events stop after the session writes. No event here lists
 * both a track step and AddPendingEventIdStep. Events without arguments are vals built once and
 * shared. Events that take arguments are functions that build a new AnalyticsEvent on every call
 * and pass those arguments in through typed action objects.
 */
package analytics.events

import analytics.enums.AccountChangeType
import analytics.enums.AccountType
import analytics.enums.AppThemeColor
import analytics.enums.ApplicationError
import analytics.enums.Badge
import analytics.enums.CampaignName
import analytics.enums.CareDonation
import analytics.enums.ChartTab
import analytics.enums.ChatInitiated
import analytics.enums.ClickActionDescription
import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.enums.LanguagePreference
import analytics.enums.LoyaltyRewards
import analytics.enums.NonVisibleError
import analytics.enums.PaymentDetails
import analytics.enums.PaymentEligibility
import analytics.enums.PreferenceChangeType
import analytics.enums.PushNotificationAction
import analytics.enums.PushNotificationType
import analytics.enums.PushNotifications
import analytics.enums.ServiceType
import analytics.enums.SmartDeviceId
import analytics.enums.SurveyName
import analytics.enums.SwapPlan
import analytics.enums.TabNavigationType
import analytics.enums.TestVersion
import analytics.enums.TosPlan
import analytics.enums.UsageInfoType
import analytics.enums.UsageInteractionType
import analytics.enums.VivintCustomerType
import analytics.enums.WidgetName
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.AddOneTimeVariablesStep
import analytics.framework.events.AddPendingEventIdStep
import analytics.framework.events.AnalyticsEvent
import analytics.framework.events.BaseAnalyticsEvents
import analytics.framework.events.ConsumePendingVariablesStep
import analytics.framework.events.TrackActionStep
import analytics.framework.events.TrackStateStep
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.AccountStatus
import analytics.framework.models.AncillaryServices
import analytics.framework.models.CampaignList

/**
 * As a Kotlin object, its val events are created once, when the object is first accessed. Every
 * caller then gets the same AnalyticsEvent instances and the same step objects inside them.
 * Function events build their step list on each call, so two calls with different arguments never
 * share state through these definitions.
 */
object CommonAnalyticsEvents : BaseAnalyticsEvents() {

    /**
     * Immediate form: the change type becomes a one-time variable, and TrackActionStep uses
     * "accountUpdated" for both its strings. Because this is a function, each change type gets its
     * own event instance.
     */
    fun accountUpdated(accountChangeType: AccountChangeType) = AnalyticsEvent(
            name = "accountUpdated",
            code = "e256",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(AccountUpdatedAction(accountChangeType)),
                    TrackActionStep("accountUpdated", "accountUpdated", false)
            )
    )

    /**
     * A shared val. AccountScreenAction is referenced without parentheses, so it is a singleton
     * object, and every firing hands that same action instance to AddOneTimeVariablesStep. No code
     * argument is given, so the constructor's default applies.
     */
    val accountScreen = AnalyticsEvent(
            name = "accountScreen",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(AccountScreenAction),
                    TrackActionStep("accountScreen", "accountScreen", false)
            )
    )

    /**
     * Splits ten arguments between two places. The electricity and gas plans go into the App store
     * through AccountVariablesAction. The other eight become one-time variables through
     * AccountVariablesDetailsAction. bpid and contractNumber are both plain Strings, so swapping
     * them in the call still compiles; the positional order must match the action's constructor.
     * The closing TrackActionStep gets empty strings for both texts. Code e36 is also used by
     * loginSuccess, pendingAccountVariables and preLoginVariables.
     */
    fun accountVariables(
            electricityPlan: ElectricityPlan,
            gasPlan: GasPlan,
            vivintCustomerType: VivintCustomerType,
            appThemeColor: AppThemeColor,
            loyaltyRewards: LoyaltyRewards,
            accountStatus: AccountStatus,
            bpid: String,
            accountType: AccountType,
            serviceType: ServiceType,
            contractNumber: String
    ) = AnalyticsEvent(
            name = "accountVariables",
            code = "e36",
            steps = listOf(
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.App,
                            AccountVariablesAction(electricityPlan, gasPlan)
                    ),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(
                            AccountVariablesDetailsAction(
                                    vivintCustomerType,
                                    appThemeColor,
                                    loyaltyRewards,
                                    accountStatus,
                                    bpid,
                                    accountType,
                                    serviceType,
                                    contractNumber
                            )
                    ),
                    TrackActionStep("", "", false)
            )
    )

    /**
     * Deferred form with no variables. After the session writes it only records the pending id
     * "ambConfirm", which is the same as its name, and no track step is listed.
     */
    val ambConfirm = AnalyticsEvent(
            name = "ambConfirm",
            code = "e278",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("ambConfirm")
            )
    )

    /**
     * Writes the services to the PendingVariables store, listed before the pending id, then
     * records "ancillaryServiceConfirm". Nothing is tracked by this event itself. The services
     * value is passed through as given, with no checks here.
     */
    fun ancillaryServiceConfirm(
            ancillaryServices: AncillaryServices
    ) = AnalyticsEvent(
            name = "ancillaryServiceConfirm",
            code = "e226",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            AncillaryServiceConfirmAction(ancillaryServices)
                    ),
                    AddPendingEventIdStep("ancillaryServiceConfirm")
            )
    )

    /**
     * Records only the pending id, like ambConfirm. Unlike the other ancillary events, it carries
     * no AncillaryServices value.
     */
    val ancillaryServiceCancelConfirm = AnalyticsEvent(
            name = "ancillaryServiceCancelConfirm",
            code = "e241",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("ancillaryServiceCancelConfirm")
            )
    )

    /**
     * Same shape as ancillaryServiceConfirm, with code e242 and its own action type wrapping the
     * services. The pending id equals the event name.
     */
    fun ancillaryServiceProductChart(
            ancillaryServices: AncillaryServices
    ) = AnalyticsEvent(
            name = "ancillaryServiceProductChart",
            code = "e242",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            AncillaryServiceProductChartAction(ancillaryServices)
                    ),
                    AddPendingEventIdStep("ancillaryServiceProductChart")
            )
    )

    /**
     * Same pending-variables-then-pending-id shape as the other ancillary events, using code e222
     * and AncillaryServiceProductDetailViewAction.
     */
    fun ancillaryServiceProductDetailView(
            ancillaryServices: AncillaryServices
    ) = AnalyticsEvent(
            name = "ancillaryServiceProductDetailView",
            code = "e222",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            AncillaryServiceProductDetailViewAction(ancillaryServices)
                    ),
                    AddPendingEventIdStep("ancillaryServiceProductDetailView")
            )
    )

    /**
     * The verify step of the ancillary sequence, code e258. The services go to PendingVariables
     * and "ancillaryServiceVerify" is recorded as the pending id; no track step is listed.
     */
    fun ancillaryServiceVerify(
            ancillaryServices: AncillaryServices
    ) = AnalyticsEvent(
            name = "ancillaryServiceVerify",
            code = "e258",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            AncillaryServiceVerifyAction(ancillaryServices)
                    ),
                    AddPendingEventIdStep("ancillaryServiceVerify")
            )
    )

    /**
     * Deferred event with no code argument and no variables. Only the pending id "appOutage"
     * follows the session writes.
     */
    val appOutage = AnalyticsEvent(
            name = "appOutage",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("appOutage")
            )
    )

    /**
     * One of only three events here that list ConsumePendingVariablesStep; the others are
     * chatInitiated and clickAction. It is the only one of those three that closes with
     * TrackStateStep instead of TrackActionStep. The error's one-time variables are listed before
     * the consume step, and both come before the state call, whose third argument is true.
     */
    fun applicationError(applicationError: ApplicationError) = AnalyticsEvent(
            name = "applicationError",
            code = "e45",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(ApplicationErrorAction(applicationError)),
                    ConsumePendingVariablesStep(),
                    TrackStateStep("applicationError", "Application Error", true)
            )
    )

    /**
     * Tracks under the action name "clickAction", which clickAction and promoInteraction also use,
     * with its own title "Biometric Login Enabled". Unlike clickAction, it lists no
     * ConsumePendingVariablesStep and passes false as the third argument. No code is set.
     */
    fun biometricLoginEnabled(clickActionDescription: ClickActionDescription) = AnalyticsEvent(
            name = "biometricLoginEnabled",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(BiometricLoginEnabledAction(clickActionDescription)),
                    TrackActionStep("clickAction", "Biometric Login Enabled", false)
            )
    )

    /**
     * Deferred confirm with code e265 and a pending id equal to its name. It adds no variables.
     */
    val autopayConfirm = AnalyticsEvent(
            name = "autopayConfirm",
            code = "e265",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("autopayConfirm")
            )
    )

    /**
     * Immediate counterpart of autopayUnenrollPending. It tracks "autopayUnenroll" directly, with
     * no variables and no code argument.
     */
    val autopayUnenroll = AnalyticsEvent(
            name = "autopayUnenroll",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("autopayUnenroll", "autopayUnenroll", false)
            )
    )

    /**
     * Its code and its pending id are both "autopayUnenroll", which is the name of the immediate
     * event above, while its own name carries the Pending suffix. The deferred and immediate forms
     * therefore share one identifier string.
     */
    val autopayUnenrollPending = AnalyticsEvent(
            name = "autopayUnenrollPending",
            code = "autopayUnenroll",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("autopayUnenroll")
            )
    )

    /**
     * Immediate tracking with the event name repeated as both TrackActionStep strings. It has no
     * code and no variables.
     */
    val averageMonthlyBillUnenroll = AnalyticsEvent(
            name = "averageMonthlyBillUnenroll",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("averageMonthlyBillUnenroll", "averageMonthlyBillUnenroll", false)
            )
    )

    /**
     * Both tracked strings are spelled "BarCodeShown" with a capital B, while the event name
     * begins in lower case. Anything matching on the tracked text has to use that spelling.
     */
    val barCodeShown = AnalyticsEvent(
            name = "barCodeShown",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("BarCodeShown", "BarCodeShown", false)
            )
    )

    /**
     * The campaign list and the click description both go into one-time variables through a single
     * action. The action string joins two identifiers with a comma,
     * "campaignListClicked,clickAction". The title "Promo Interaction" is shared with
     * internalCampaignClicked and promoInteraction. Code e15 is also used by widgetClicked.
     */
    fun campaignListClicked(
            campaignList: CampaignList,
            clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
            name = "campaignListClicked",
            code = "e15",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(
                            CampaignListClickedAction(
                                    campaignList,
                                    clickActionDescription
                            )
                    ),
                    TrackActionStep("campaignListClicked,clickAction", "Promo Interaction", false)
            )
    )

    /**
     * The shown-side partner of campaignListClicked. Its code e14 is also used by widgetShown, and
     * the title is spelled "Campaign ListShown" exactly as written.
     */
    fun campaignListShown(campaignList: CampaignList) = AnalyticsEvent(
            name = "campaignListShown",
            code = "e14",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(CampaignListShownAction(campaignList)),
                    TrackActionStep("CampaignListShown", "Campaign ListShown", false)
            )
    )

    /**
     * Lists ConsumePendingVariablesStep after the chat one-time variables and before
     * TrackActionStep, and passes true as the third argument. Only applicationError and
     * clickAction share that pattern.
     */
    fun chatInitiated(chatInitiated: ChatInitiated) = AnalyticsEvent(
            name = "chatInitiated",
            code = "e30",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(ChatInitiatedAction(chatInitiated)),
                    ConsumePendingVariablesStep(),
                    TrackActionStep("chatInitiated", "ChatInitiated", true)
            )
    )

    /**
     * Immediate click tracking. ConsumePendingVariablesStep is listed between the one-time click
     * variables and TrackActionStep, whose third argument is true. pendingClickAction shares code
     * e24 but records "clickAction" as a pending id instead of tracking.
     */
    fun clickAction(clickActionDescription: ClickActionDescription) = AnalyticsEvent(
            name = "clickAction",
            code = "e24",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(ClickActionAction(clickActionDescription)),
                    ConsumePendingVariablesStep(),
                    TrackActionStep("clickAction", "Click Action", true)
            )
    )


    /**
     * Takes a free-form String instead of an enum. That String is wrapped in
     * ContactInitiatedAction and written to PendingVariables before the pending id
     * "contactInitiated". The value is not checked here, so an empty or arbitrary text passes
     * straight through.
     */
    fun contactInitiated(contactInitiated: String) = AnalyticsEvent(
            name = "contactInitiated",
            code = "e31",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            ContactInitiatedAction(contactInitiated)
                    ),
                    AddPendingEventIdStep("contactInitiated")
            )
    )

    /**
     * The Boolean goes into the App store through CurrentBrandAction. The event then lists a
     * TrackStateStep with empty strings and false, and sets no code.
     */
    fun currentBrand(neBrand: Boolean) = AnalyticsEvent(
            name = "currentBrand",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App, CurrentBrandAction(neBrand)),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackStateStep("", "", false)
            )
    )

    /**
     * The Double amount becomes a one-time variable unchanged, with no rounding, sign or range
     * check here. Zero or a negative value passes through as given before tracking under "Donation
     * Amount".
     */
    fun donationAmount(amount: Double) = AnalyticsEvent(
            name = "donationAmount",
            code = "e106",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(DonationAmountAction(amount)),
                    TrackActionStep("donationAmount", "Donation Amount", false)
            )
    )

    /**
     * Immediate donation step with code e107. Unlike most confirm events here, it tracks directly
     * instead of recording a pending id.
     */
    val donationConfirm = AnalyticsEvent(
            name = "donationConfirm",
            code = "e107",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("donationConfirm", "Donation Confirm", false)
            )
    )

    /**
     * Immediate donation removal with code e102. It adds no variables, so the tracked action
     * carries only what the session writes provide.
     */
    val donationRemove = AnalyticsEvent(
            name = "donationRemove",
            code = "e102",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("donationRemove", "Donation Remove", false)
            )
    )

    /**
     * Opens the donation sequence with code e100. The CareDonation value becomes a one-time
     * variable before tracking under "Donation Start".
     */
    fun donationStart(
            careDonation: CareDonation
    ) = AnalyticsEvent(
            name = "donationStart",
            code = "e100",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(DonationStartAction(careDonation)),
                    TrackActionStep("donationStart", "Donation Start", false)
            )
    )

    /**
     * Immediate donation verify with code e105. It sits between donationStart and donationConfirm
     * in the code numbering.
     */
    val donationVerify = AnalyticsEvent(
            name = "donationVerify",
            code = "e105",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("donationVerify", "Donation Verify", false)
            )
    )

    /**
     * Deferred confirm that records the pending id "dppConfirm" after the session writes. It adds
     * no variables.
     */
    val dppConfirm = AnalyticsEvent(
            name = "dppConfirm",
            code = "286",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("dppConfirm")
            )
    )

    /**
     * Deferred confirm with code e266. The pending id equals the name, and there are no variables.
     */
    val ebillConfirm = AnalyticsEvent(
            name = "ebillConfirm",
            code = "e266",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("ebillConfirm")
            )
    )

    /**
     * Immediate tracking with no code. The event name is repeated as both TrackActionStep strings,
     * which is the same pattern as the other ev events below.
     */
    val evChargeDrawerStartCharging = AnalyticsEvent(
            name = "evChargeDrawerStartCharging",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("evChargeDrawerStartCharging", "evChargeDrawerStartCharging", false)
            )
    )

    /**
     * Stop-charging partner of evChargeDrawerStartCharging, with the same shape: three session
     * writes, then the name tracked twice.
     */
    val evChargeDrawerStopCharging = AnalyticsEvent(
            name = "evChargeDrawerStopCharging",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("evChargeDrawerStopCharging", "evChargeDrawerStopCharging", false)
            )
    )

    /**
     * Immediate call-to-action tracking. It sets no code and no variables.
     */
    val evLearnMoreCta = AnalyticsEvent(
            name = "evLearnMoreCta",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("evLearnMoreCta", "evLearnMoreCta", false)
            )
    )

    /**
     * Same shape as evLearnMoreCta. It is kept as a separate event so the dashboard entry point is
     * tracked under its own name.
     */
    val evLearnMoreDashboardCta = AnalyticsEvent(
            name = "evLearnMoreDashboardCta",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("evLearnMoreDashboardCta", "evLearnMoreDashboardCta", false)
            )
    )

    /**
     * Immediate tracking under "evLinkCta", with no code.
     */
    val evLinkCta = AnalyticsEvent(
            name = "evLinkCta",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("evLinkCta", "evLinkCta", false)
            )
    )

    /**
     * Disable side of scheduled charging. It is tracked directly with the name repeated and no
     * variables.
     */
    val evScheduledChargingDisable = AnalyticsEvent(
            name = "evScheduledChargingDisable",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("evScheduledChargingDisable", "evScheduledChargingDisable", false)
            )
    )

    /**
     * Enable side of scheduled charging, the mirror of evScheduledChargingDisable.
     */
    val evScheduledChargingEnable = AnalyticsEvent(
            name = "evScheduledChargingEnable",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("evScheduledChargingEnable", "evScheduledChargingEnable", false)
            )
    )

    /**
     * Deferred with no code and no variables. Only the pending id "expressPayAmountUpdated" is
     * recorded.
     */
    val expressPayAmountUpdated = AnalyticsEvent(
            name = "expressPayAmountUpdated",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("expressPayAmountUpdated")
            )
    )

    /**
     * Same deferred shape as expressPayAmountUpdated, for the date change.
     */
    val expressPayDateUpdated = AnalyticsEvent(
            name = "expressPayDateUpdated",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("expressPayDateUpdated")
            )
    )

    /**
     * Same deferred shape as the other expressPay updates, for the payment method change.
     */
    val expressPayMethodUpdated = AnalyticsEvent(
            name = "expressPayMethodUpdated",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("expressPayMethodUpdated")
            )
    )

    /**
     * Immediate tracking with code e41. The name is used as both strings.
     */
    val accountLockout = AnalyticsEvent(
            name = "accountLockout",
            code = "e41",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("accountLockout", "accountLockout", false)
            )
    )

    /**
     * Deferred cancel with code e621, one below the e620 used by gmeDriverConfirm. It records a
     * pending id but carries no services or order id.
     */
    val gmeDriveCancelConfirm = AnalyticsEvent(
            name = "gmeDriveCancelConfirm",
            code = "e621",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("gmeDriveCancelConfirm")
            )
    )

    /**
     * The badge becomes a one-time variable. The tracked action string is "gmeBadgeClick", which
     * differs from the event name "gmeBadge".
     */
    fun gmeBadge(badge: Badge) = AnalyticsEvent(
            name = "gmeBadge",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(GmeBadgeAction(badge)),
                    TrackActionStep("gmeBadgeClick", "gmeBadgeClick", false)
            )
    )

    /**
     * The services and the orderId String go to PendingVariables together, before the pending id.
     * orderId is passed as given, so an empty id is not rejected here.
     */
    fun gmeDriverConfirm(
            ancillaryServices: AncillaryServices,
            orderId: String
    ) = AnalyticsEvent(
            name = "gmeDriverConfirm",
            code = "e620",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            GmeDriverConfirmAction(ancillaryServices, orderId)
                    ),
                    AddPendingEventIdStep("gmeDriverConfirm")
            )
    )

    /**
     * Splits its two arguments. The notification type is written to the App store through the App
     * UpdateSessionStep, while the user's action becomes a one-time variable. Only the action is
     * tied to this one tracking call.
     */
    fun gmePushNotificationAction(
            pushNotificationType: PushNotificationType,
            pushNotificationAction: PushNotificationAction
    ) = AnalyticsEvent(
            name = "gmePushNotificationAction",
            steps = listOf(
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.App,
                            GmePushNotificationActionAction(pushNotificationType)
                    ),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(GmePushNotificationActionDetailsAction(pushNotificationAction)),
                    TrackActionStep("gmePushNotificationAction", "gmePushNotificationAction", false)
            )
    )

    /**
     * Immediate tracking with the event name repeated as both strings. It has no code and no
     * variables.
     */
    val greenMountainDriverConfirmation = AnalyticsEvent(
            name = "greenMountainDriverConfirmation",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("greenMountainDriverConfirmation", "greenMountainDriverConfirmation", false)
            )
    )

    /**
     * Unenroll counterpart of the confirmation event above, with the same immediate shape.
     */
    val greenMountainDriverUnenroll = AnalyticsEvent(
            name = "greenMountainDriverUnenroll",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("greenMountainDriverUnenroll", "greenMountainDriverUnenroll", false)
            )
    )

    /**
     * The loggedIn flag goes into the App store, and the event closes with TrackStateStep rather
     * than an action step. This is one of the few state-tracking events here.
     */
    fun initialLaunch(loggedIn: Boolean) = AnalyticsEvent(
            name = "initialLaunch",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App, InitialLaunchAction(loggedIn)),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackStateStep("initialLaunch", "Initial Launch", false)
            )
    )

    /**
     * Closes with TrackActionStep under "Initial Login", in contrast to initialLaunch's state
     * call. It has no code.
     */
    val initialLogin = AnalyticsEvent(
            name = "initialLogin",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("initialLogin", "Initial Login", false)
            )
    )

    /**
     * The code "LogoutExpired" differs in letter case from the name "logOutExpired". Any lookup by
     * code has to use the string shown.
     */
    val logOutExpired = AnalyticsEvent(
            name = "logOutExpired",
            code = "LogoutExpired",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("logOutExpired", "Logout Expired", false)
            )
    )

    /**
     * The parameter order is click description first, then campaign name, which is the reverse of
     * campaignListClicked. The InternalCampaignClickedAction call keeps that same order. The
     * comma-joined action string and the title "Promo Interaction" mirror campaignListClicked.
     */
    fun internalCampaignClicked(
            clickActionDescription: ClickActionDescription,
            campaignName: CampaignName
    ) = AnalyticsEvent(
            name = "internalCampaignClicked",
            code = "e12",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(
                            InternalCampaignClickedAction(
                                    clickActionDescription,
                                    campaignName
                            )
                    ),
                    TrackActionStep(
                            "internalCampaignClicked,clickAction",
                            "Promo Interaction",
                            false
                    )
            )
    )

    /**
     * Shown-side partner of internalCampaignClicked, code e11. The campaign name becomes a
     * one-time variable.
     */
    fun internalCampaignShown(campaignName: CampaignName) = AnalyticsEvent(
            name = "internalCampaignShown",
            code = "e11",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(InternalCampaignShownAction(campaignName)),
                    TrackActionStep("internalCampaignShown", "Internal Campaign Shown", false)
            )
    )

    /**
     * Identity fields go to the App store through LoginSuccessAction. The two Int counters,
     * daysSinceLastLogin and numberOfAccounts, go to PendingVariables through a separate action,
     * followed by the pending id "loginSuccess". Four of the arguments are Strings, so a swapped
     * positional argument still compiles. The counters are passed without any range check, so zero
     * or negative values reach the action unchanged.
     */
    fun loginSuccess(
            uniqueUserId: String,
            visitorID: String,
            newVisitor: Boolean,
            loggedIn: Boolean,
            dynatraceId: String,
            contractAccountNumber: String,
            daysSinceLastLogin: Int,
            numberOfAccounts: Int
    ) = AnalyticsEvent(
            name = "loginSuccess",
            code = "e36",
            steps = listOf(
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.App,
                            LoginSuccessAction(
                                    uniqueUserId,
                                    visitorID,
                                    newVisitor,
                                    loggedIn,
                                    dynatraceId,
                                    contractAccountNumber
                            )
                    ),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            LoginSuccessPendingAction(daysSinceLastLogin, numberOfAccounts)
                    ),
                    AddPendingEventIdStep("loginSuccess")
            )
    )

    /**
     * Deferred failure event with code e37. It records only the pending id and no details of the
     * failure.
     */
    val loginFailed = AnalyticsEvent(
            name = "loginFailed",
            code = "e37",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("loginFailed")
            )
    )

    /**
     * Immediate tracking when an account is added. It has no code and no variables.
     */
    val multiCAAccountAdd = AnalyticsEvent(
            name = "multiCAAccountAdd",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("multiCAAccountAdd", "multiCAAccountAdd", false)
            )
    )

    /**
     * Removal counterpart of multiCAAccountAdd, with the same shape.
     */
    val multiCAAccountRemove = AnalyticsEvent(
            name = "multiCAAccountRemove",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("multiCAAccountRemove", "multiCAAccountRemove", false)
            )
    )

    /**
     * Immediate tracking with the event name as both strings. No device details are attached.
     */
    val nestThermostat = AnalyticsEvent(
            name = "nestThermostat",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("nestThermostat", "nestThermostat", false)
            )
    )

    /**
     * The opt-in Boolean becomes a one-time variable. registrationCompleted passes the same kind
     * of flag through its own action.
     */
    fun newsletterPreferencesChanged(newsletterOptIn: Boolean) = AnalyticsEvent(
            name = "newsletterPreferencesChanged",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(NewsletterPreferencesChangedAction(newsletterOptIn)),
                    TrackActionStep("newsletterPreferencesChanged", "newsletterPreferencesChanged", false)
            )
    )

    /**
     * dateTime is a String and is forwarded inside NonVisibleErrorAction without parsing, so any
     * format the caller supplies is kept as is. The event closes with TrackStateStep, not an
     * action step.
     */
    fun nonVisibleError(dateTime: String, nonVisibleError: NonVisibleError) = AnalyticsEvent(
            name = "nonVisibleError",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(NonVisibleErrorAction(dateTime, nonVisibleError)),
                    TrackStateStep("nonVisibleError", "Non Visible Error", false)
            )
    )

    /**
     * Deferred with code e234. The swap plan goes to PendingVariables before the pending id.
     */
    fun oneClickSwapConfirm(swapPlan: SwapPlan) = AnalyticsEvent(
            name = "oneClickSwapConfirm",
            code = "e234",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            OneClickSwapConfirmAction(swapPlan)
                    ),
                    AddPendingEventIdStep("oneClickSwapConfirm")
            )
    )

    /**
     * Deferred start of the one-click swap, code e228. It has the same shape as
     * oneClickSwapConfirm but a different action type.
     */
    fun oneClickSwapInitiated(swapPlan: SwapPlan) = AnalyticsEvent(
            name = "oneClickSwapInitiated",
            code = "e228",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            OneClickSwapInitiatedAction(swapPlan)
                    ),
                    AddPendingEventIdStep("oneClickSwapInitiated")
            )
    )

    /**
     * Its pending id is "paymentConfirm", which differs from the event name "paymentConfirmation".
     * Anything keyed on the pending id sees the shorter string.
     */
    fun paymentConfirmation(paymentDetails: PaymentDetails) = AnalyticsEvent(
            name = "paymentConfirmation",
            code = "e44",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            PaymentConfirmationAction(paymentDetails)
                    ),
                    AddPendingEventIdStep("paymentConfirm")
            )
    )

    /**
     * Deferred extension confirm with code e53. It has no variables.
     */
    val paymentExtnConfirm = AnalyticsEvent(
            name = "paymentExtnConfirm",
            code = "e53",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("paymentExtnConfirm")
            )
    )

    /**
     * Writes only session state. The eligibility value lands in PendingVariables, but no pending
     * id and no track step are listed, so this event sends nothing by itself.
     */
    fun paymentEligibility(paymentEligibility: PaymentEligibility) = AnalyticsEvent(
            name = "paymentEligibility",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            PaymentEligibilityAction(paymentEligibility)
                    )
            )
    )

    /**
     * Deferred start of payment with code e43. It pairs with paymentConfirmation's e44.
     */
    val paymentInitiated = AnalyticsEvent(
            name = "paymentInitiated",
            code = "e43",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("paymentInitiated")
            )
    )

    /**
     * Immediate tracking with the name repeated. It has no code.
     */
    val planSignupConfirmation = AnalyticsEvent(
            name = "planSignupConfirmation",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("planSignupConfirmation", "planSignupConfirmation", false)
            )
    )

    /**
     * Immediate tracking titled "Push Notification Disabled". It carries no variables.
     */
    val pushNotificationDisabled = AnalyticsEvent(
            name = "pushNotificationDisabled",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("pushNotificationDisabled", "Push Notification Disabled", false)
            )
    )

    /**
     * Enabled counterpart of pushNotificationDisabled, with the same shape.
     */
    val pushNotificationEnabled = AnalyticsEvent(
            name = "pushNotificationEnabled",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("pushNotificationEnabled", "Push Notification Enabled", false)
            )
    )

    /**
     * Deferred registration confirm, code e35. It pairs with registerInitiated's e34.
     */
    val registerConfirm = AnalyticsEvent(
            name = "registerConfirm",
            code = "e35",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("registerConfirm")
            )
    )

    /**
     * Deferred registration start. It only records the pending id.
     */
    val registerInitiated = AnalyticsEvent(
            name = "registerInitiated",
            code = "e34",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("registerInitiated")
            )
    )

    /**
     * The program name is a free String passed into PendingVariables unchecked, followed by the
     * pending id with code e302.
     */
    fun rewardsProgramConfirm(rewardsProgramName: String) = AnalyticsEvent(
            name = "rewardsProgramConfirm",
            code = "e302",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            RewardsProgramConfirmAction(rewardsProgramName)
                    ),
                    AddPendingEventIdStep("rewardsProgramConfirm")
            )
    )

    /**
     * The device id goes to PendingVariables before the pending id "smartDeviceInteraction". No
     * track step is listed here.
     */
    fun smartDeviceInteraction(smartDeviceId: SmartDeviceId) = AnalyticsEvent(
            name = "smartDeviceInteraction",
            code = "e243",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            SmartDeviceInteractionAction(smartDeviceId)
                    ),
                    AddPendingEventIdStep("smartDeviceInteraction")
            )
    )

    /**
     * Same shape as smartDeviceInteraction, with code e218 and a sync-success action wrapping the
     * same device id type.
     */
    fun smartDeviceSyncSuccess(smartDeviceId: SmartDeviceId) = AnalyticsEvent(
            name = "smartDeviceSyncSuccess",
            code = "e218",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            SmartDeviceSyncSuccessAction(smartDeviceId)
                    ),
                    AddPendingEventIdStep("smartDeviceSyncSuccess")
            )
    )

    /**
     * Deferred survey end with code e29. The survey name goes to PendingVariables.
     */
    fun surveyCompleted(surveyName: SurveyName) = AnalyticsEvent(
            name = "surveyCompleted",
            code = "e29",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            SurveyCompletedAction(surveyName)
                    ),
                    AddPendingEventIdStep("surveyCompleted")
            )
    )

    /**
     * Its pending id is "surveyStart", which differs from the event name "surveyInitiated". The
     * survey name still goes to PendingVariables first.
     */
    fun surveyInitiated(surveyName: SurveyName) = AnalyticsEvent(
            name = "surveyInitiated",
            code = "e28",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            SurveyInitiatedAction(surveyName)
                    ),
                    AddPendingEventIdStep("surveyStart")
            )
    )

    /**
     * Takes orderId before swapPlan, and SwapConfirmAction receives them in that same order. The
     * order id String is not checked here.
     */
    fun swapConfirm(orderId: String, swapPlan: SwapPlan) = AnalyticsEvent(
            name = "swapConfirm",
            code = "e233",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            SwapConfirmAction(orderId, swapPlan)
                    ),
                    AddPendingEventIdStep("swapConfirm")
            )
    )

    /**
     * Deferred swap start with code e230. The plan goes to PendingVariables in a single-line
     * UpdateSessionStep.
     */
    fun swapInitiated(swapPlan: SwapPlan) = AnalyticsEvent(
            name = "swapInitiated",
            code = "e230",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, SwapInitiatedAction(swapPlan)),
                    AddPendingEventIdStep("swapInitiated")
            )
    )

    /**
     * Deferred and without a plan argument, so only the pending id marks the details view.
     */
    val swapPlanDetailsView = AnalyticsEvent(
            name = "swapPlanDetailsView",
            code = "e229",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("swapPlanDetailsView")
            )
    )

    /**
     * Deferred product chart view with code e227. It carries no variables.
     */
    val swapProductChartView = AnalyticsEvent(
            name = "swapProductChartView",
            code = "e227",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("swapProductChartView")
            )
    )

    /**
     * Deferred verify with code e231. The swap plan goes to PendingVariables before the pending
     * id.
     */
    fun swapVerify(swapPlan: SwapPlan) = AnalyticsEvent(
            name = "swapVerify",
            code = "e231",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, SwapVerifyAction(swapPlan)),
                    AddPendingEventIdStep("swapVerify")
            )
    )

    /**
     * Deferred cancel with code e623, next to SunClubConfirm's e622. It carries no service or
     * order data.
     */
    val sunClubCancelConfirm = AnalyticsEvent(
            name = "sunClubCancelConfirm",
            code = "e623",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("sunClubCancelConfirm")
            )
    )

    /**
     * The function name, the event name and the pending id all keep the capital S, unlike the
     * other sunClub events. The services and orderId go to PendingVariables together.
     */
    fun SunClubConfirm(
            ancillaryServices: AncillaryServices,
            orderId: String
    ) = AnalyticsEvent(
            name = "SunClubConfirm",
            code = "e622",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            SunClubConfirmAction(ancillaryServices, orderId)
                    ), AddPendingEventIdStep("SunClubConfirm")
            )
    )

    /**
     * Immediate tracking with the name repeated. It is separate from the deferred SunClubConfirm.
     */
    val sunClubConfirmation = AnalyticsEvent(
            name = "sunClubConfirmation",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("sunClubConfirmation", "sunClubConfirmation", false)
            )
    )

    /**
     * Immediate unenroll tracking, with no code and no variables.
     */
    val sunClubUnenroll = AnalyticsEvent(
            name = "sunClubUnenroll",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("sunClubUnenroll", "sunClubUnenroll", false)
            )
    )

    /**
     * The tab type goes to PendingVariables and the pending id is recorded. It sets no code.
     */
    fun tabNavigationClicked(tabNavigationType: TabNavigationType) = AnalyticsEvent(
            name = "tabNavigationClicked",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, TabNavigationClickedAction(tabNavigationType)),
                    AddPendingEventIdStep("tabNavigationClicked")
            )
    )

    /**
     * The tracked action string is "testVersion", not the event name "testFrequency". The test
     * version becomes a one-time variable.
     */
    fun testFrequency(testVersion: TestVersion) = AnalyticsEvent(
            name = "testFrequency",
            code = "e51",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(TestFrequencyAction(testVersion)),
                    TrackActionStep("testVersion", "Test Frequency", false)
            )
    )

    /**
     * Two of the three arguments are Strings, addressEntryMethod and orderId. TosConfirmAction
     * takes them in the declared order, so swapping them at a call site compiles silently.
     */
    fun tosConfirm(
            addressEntryMethod: String,
            orderId: String,
            tosPlan: TosPlan
    ) = AnalyticsEvent(
            name = "tosConfirm",
            code = "e240",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            TosConfirmAction(addressEntryMethod, orderId, tosPlan)
                    ), AddPendingEventIdStep("tosConfirm")
            )
    )

    /**
     * Deferred with code e267. It records only the pending id.
     */
    val tosNewAddress = AnalyticsEvent(
            name = "tosNewAddress",
            code = "e267",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("tosNewAddress")
            )
    )

    /**
     * The plan goes to PendingVariables, then the pending id, with code e236.
     */
    fun tosPlanDetailsView(tosPlan: TosPlan) = AnalyticsEvent(
            name = "tosPlanDetailsView",
            code = "e236",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            TosPlanDetailsViewAction(tosPlan)
                    ), AddPendingEventIdStep("tosPlanDetailsView")
            )
    )

    /**
     * Deferred chart view with code e235. It carries no plan, unlike tosPlanDetailsView.
     */
    val tosProductChartView = AnalyticsEvent(
            name = "tosProductChartView",
            code = "e235",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("tosProductChartView")
            )
    )

    /**
     * Deferred verify with code e269. The plan goes to PendingVariables before the pending id.
     */
    fun tosVerification(tosPlan: TosPlan) = AnalyticsEvent(
            name = "tosVerification",
            code = "e269",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            TosVerificationAction(tosPlan)
                    ), AddPendingEventIdStep("tosVerification")
            )
    )

    /**
     * Deferred with code e268 and no transfer date value. Only the pending id is recorded.
     */
    val tosTransferDate = AnalyticsEvent(
            name = "tosTransferDate",
            code = "e268",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("tosTransferDate")
            )
    )

    /**
     * Deferred with code e260. The name and the pending id match.
     */
    val totalAmbConfirm = AnalyticsEvent(
            name = "totalAmbConfirm",
            code = "e260",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("totalAmbConfirm")
            )
    )

    /**
     * Deferred with code e271. It carries no variables.
     */
    val totalAutopayConfirm = AnalyticsEvent(
            name = "totalAutopayConfirm",
            code = "e271",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("totalAutopayConfirm")
            )
    )

    /**
     * Deferred with code e262. It has the same shape as the other total confirms.
     */
    val totalEbillConfirm = AnalyticsEvent(
            name = "totalEbillConfirm",
            code = "e262",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("totalEbillConfirm")
            )
    )

    /**
     * The only total confirm that takes an argument. The swap plan goes to PendingVariables before
     * the pending id, with code e232.
     */
    fun totalSwapConfirm(swapPlan: SwapPlan) = AnalyticsEvent(
            name = "totalSwapConfirm",
            code = "e232",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, TotalSwapConfirmAction(swapPlan)),
                    AddPendingEventIdStep("totalSwapConfirm")
            )
    )

    /**
     * Immediate tracking with the name repeated. It has no code.
     */
    val treeFreeConfirmation = AnalyticsEvent(
            name = "treeFreeConfirmation",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("treeFreeConfirmation", "treeFreeConfirmation", false)
            )
    )

    /**
     * Immediate tracking with code e40. It carries no variables.
     */
    val usernameReset = AnalyticsEvent(
            name = "usernameReset",
            code = "e40",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("usernameReset", "usernameReset", false)
            )
    )

    /**
     * chartTab goes to the App store, while the info type and interaction type become one-time
     * variables through a separate action. The tab is therefore written to session state rather
     * than to this tracking call's one-time variables.
     */
    fun usageInteraction(chartTab: ChartTab, usageInfoType: UsageInfoType, usageInteractionType: UsageInteractionType) = AnalyticsEvent(
            name = "usageInteraction",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App, UsageInteractionAction(chartTab)),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(UsageInteractionDetailsAction(usageInfoType, usageInteractionType)),
                    TrackActionStep("usageInteraction", "usageInteraction", false)
            )
    )

    /**
     * Deferred with code e289. The pending id equals the name.
     */
    val yetiSyncConfirm = AnalyticsEvent(
            name = "yetiSyncConfirm",
            code = "e289",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("yetiSyncConfirm")
            )
    )

    /**
     * Immediate counterpart of paperlessBillingUnenrollPending. It tracks the name directly.
     */
    val paperlessBillingUnenroll = AnalyticsEvent(
            name = "paperlessBillingUnenroll",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("paperlessBillingUnenroll", "paperlessBillingUnenroll", false)
            )
    )
    /**
     * The code and the pending id are both "paperlessBillingUnenroll", the immediate event's name.
     * This follows the same pairing as autopayUnenrollPending.
     */
    val paperlessBillingUnenrollPending = AnalyticsEvent(
            name = "paperlessBillingUnenrollPending",
            code = "paperlessBillingUnenroll",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddPendingEventIdStep("paperlessBillingUnenroll")
            )
    )

    /**
     * Immediate tracking with code e39. The title reads "Password Reset Requested".
     */
    val passwordReset = AnalyticsEvent(
            name = "passwordReset",
            code = "e39",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    TrackActionStep("passwordReset", "Password Reset Requested", false)
            )
    )

    /**
     * Unlike paymentConfirmation, failure is tracked immediately rather than deferred. The payment
     * details become one-time variables, and the title text itself contains the code "e57".
     */
    fun paymentFailed(paymentDetails: PaymentDetails) = AnalyticsEvent(
            name = "paymentFailed",
            code = "e57",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(PaymentFailedAction(paymentDetails)),
                    TrackActionStep("paymentFailed", "Payment Failed e57", false)
            )
    )

    /**
     * Like accountVariables, it puts the two plans into the App store. The remaining five details
     * go to PendingVariables instead of one-time variables, and the customer type, theme and
     * loyalty values are not taken. No pending id or track step is listed, so it only fills
     * session state.
     */
    fun pendingAccountVariables(
            electricityPlan: ElectricityPlan,
            gasPlan: GasPlan,
            accountStatus: AccountStatus,
            bpid: String,
            accountType: AccountType,
            serviceType: ServiceType,
            contractNumber: String
    ) = AnalyticsEvent(
            name = "pendingAccountVariables",
            code = "e36",
            steps = listOf(
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.App,
                            PendingAccountVariablesAction(electricityPlan, gasPlan)
                    ),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            PendingAccountVariablesDetailsAction(
                                    accountStatus,
                                    bpid,
                                    accountType,
                                    serviceType,
                                    contractNumber
                            )
                    )
            )
    )

    /**
     * Deferred form of clickAction. It shares code e24 and records "clickAction" as its pending
     * id, which is the immediate event's name, after writing the click description to
     * PendingVariables.
     */
    fun pendingClickAction(clickActionDescription: ClickActionDescription) = AnalyticsEvent(
            name = "pendingClickAction",
            code = "e24",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            PendingClickActionAction(clickActionDescription)
                    ),
                    AddPendingEventIdStep("clickAction")
            )
    )

    /**
     * Writes only to the App store through one action holding all six values. No variables step,
     * pending id or track step follows, so it sends nothing by itself despite having code e36.
     */
    fun preLoginVariables(
            uniqueUserId: String,
            languagePreference: LanguagePreference,
            visitorID: String,
            newVisitor: Boolean,
            loggedIn: Boolean,
            dynatraceId: String
    ) = AnalyticsEvent(
            name = "preLoginVariables",
            code = "e36",
            steps = listOf(
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.App,
                            PreLoginVariablesAction(
                                    uniqueUserId,
                                    languagePreference,
                                    visitorID,
                                    newVisitor,
                                    loggedIn,
                                    dynatraceId
                            )
                    ),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow)
            )
    )

    /**
     * The change type becomes a one-time variable before immediate tracking. It has no code.
     */
    fun preferencesChanged(preferenceChangeType: PreferenceChangeType) = AnalyticsEvent(
            name = "preferencesChanged",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(PreferencesChangedAction(preferenceChangeType)),
                    TrackActionStep("preferencesChanged", "preferencesChanged", false)
            )
    )

    /**
     * The products String goes to PendingVariables as given, with no pending id and no track step.
     */
    fun productString(products: String) = AnalyticsEvent(
            name = "productString",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, ProductStringAction(products))
            )
    )

    /**
     * Both Strings go into PendingVariables through one action, events first and then products.
     * Neither is checked, and no track step or pending id follows.
     */
    fun productStringAndEvents(
            productEvents: String,
            products: String
    ) = AnalyticsEvent(
            name = "productStringAndEvents",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            ProductStringAndEventsAction(productEvents, products)
                    )
            )
    )

    /**
     * Tracks under "clickAction" with the title "Promo Interaction". This matches the action name
     * used by clickAction and the title used by the campaign click events.
     */
    fun promoInteraction(clickActionDescription: ClickActionDescription) = AnalyticsEvent(
            name = "promoInteraction",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(PromoInteractionAction(clickActionDescription)),
                    TrackActionStep("clickAction", "Promo Interaction", false)
            )
    )

    /**
     * Immediate tracking with code e111. This contrasts with pushNotificationSent, which is
     * deferred.
     */
    fun pushNotificationClicked(
            pushNotifications: PushNotifications
    ) = AnalyticsEvent(
            name = "pushNotificationClicked",
            code = "e111",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(PushNotificationClickedAction(pushNotifications)),
                    TrackActionStep("pushNotificationClicked", "Push Notification Clicked", false)
            )
    )

    /**
     * Deferred with code e110. The notifications value goes to PendingVariables before the pending
     * id.
     */
    fun pushNotificationSent(pushNotifications: PushNotifications) = AnalyticsEvent(
            name = "pushNotificationSent",
            code = "e110",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            PushNotificationSentAction(pushNotifications)
                    ), AddPendingEventIdStep("pushNotificationSent")
            )
    )

    /**
     * The opt-in flag becomes a one-time variable, as in newsletterPreferencesChanged, before
     * immediate tracking.
     */
    fun registrationCompleted(newsletterOptIn: Boolean) = AnalyticsEvent(
            name = "registrationCompleted",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(RegistrationCompletedAction(newsletterOptIn)),
                    TrackActionStep("registrationCompleted", "registrationCompleted", false)
            )
    )

    /**
     * The messages String goes to PendingVariables unchanged, then the pending id is recorded,
     * with code e46.
     */
    fun visitorMessageShown(visitorMessages: String) = AnalyticsEvent(
            name = "visitorMessageShown",
            code = "e46",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(
                            AnalyticsSessionStoreType.PendingVariables,
                            VisitorMessageShownAction(visitorMessages)
                    ), AddPendingEventIdStep("visitorMessageShown")
            )
    )

    /**
     * The widget name and click description become one-time variables. The action string joins
     * "widgetClicked,clickAction" with a comma, and code e15 is shared with campaignListClicked.
     */
    fun widgetClicked(
            widgetName: WidgetName,
            clickActionDescription: ClickActionDescription
    ) = AnalyticsEvent(
            name = "widgetClicked",
            code = "e15",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(WidgetClickedAction(widgetName, clickActionDescription)),
                    TrackActionStep("widgetClicked,clickAction", "Widget Interaction", false)
            )
    )

    /**
     * The widget name becomes a one-time variable before tracking under "Widget Shown". Code e14
     * is shared with campaignListShown.
     */
    fun widgetShown(widgetName: WidgetName) = AnalyticsEvent(
            name = "widgetShown",
            code = "e14",
            steps = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    AddOneTimeVariablesStep(WidgetShownAction(widgetName)),
                    TrackActionStep("widgetShown", "Widget Shown", false)
            )
    )

}
