/*
 * Holds a fixed catalog of named flow descriptors, one property per user flow, so analytics code
 * can refer to a flow by name rather than by its label string. Every descriptor is built from a
 * label string and an empty list, so the entries differ only in their label. Labels follow two
 * schemes: pipe-separated pairs starting with Contract Account Management or Feature, and
 * lowercase colon-separated paths starting with flow. As a Kotlin object, all descriptors are
 * created together on first access, and every caller shares those same instances.
 */
package analytics.events

import analytics.framework.models.FlowDescriptor

/**
 * A singleton, so reading a property twice returns the same FlowDescriptor instance both times.
 */
object AnalyticsFlowNames {
    /**
     * Pipe scheme: the text before the bar groups the flow, and the text after names it with
     * spaces and capitals kept.
     */
    val addAnAccount = FlowDescriptor("Contract Account Management|Add An Account", emptyList())
    /**
     * Colon scheme: lowercase segments that start with flow and narrow from area to action, here
     * bill, payment, paymentmethod, add.
     */
    val addPaymentMethod = FlowDescriptor("flow:bill:payment:paymentmethod:add", emptyList())
    val autopay = FlowDescriptor("Contract Account Management|Autopay", emptyList())
    /**
     * Separate from autopay above because the two labels use different schemes, so they report as
     * two distinct flows.
     */
    val autopayautoreload = FlowDescriptor("flow:bill:autopay", emptyList())
    val averageBilling = FlowDescriptor("Contract Account Management|Average Billing", emptyList())
    /**
     * Colon segments may contain spaces, as billing address does here.
     */
    val changeBillingAddress = FlowDescriptor("flow:account:change:billing address", emptyList())
    val changeEmail = FlowDescriptor("flow:account:change:email", emptyList())
    val changePassword = FlowDescriptor("flow:account:change:password", emptyList())
    val changePhoneNumber = FlowDescriptor("flow:account:change:phone number", emptyList())
    val changeUsername = FlowDescriptor("flow:account:change:username", emptyList())
    /**
     * Feature entries use the pipe layout with Feature before the bar; most names run together
     * without spaces, though eVLink keeps one.
     */
    val customizeDashboard = FlowDescriptor("Feature|CustomizeDashboardView", emptyList())
    /**
     * The property name is the abbreviation, while the label spells out Deferred Payment Plan.
     */
    val DPP = FlowDescriptor("Contract Account Management|Deferred Payment Plan", emptyList())
    val disablePushNotifications =
        FlowDescriptor("Contract Account Management|Disable Push Notifications", emptyList())
    val eVLink = FlowDescriptor("Feature|EV Link", emptyList())
    val electricitySwap = FlowDescriptor("Contract Account Management|Electricity SWAP", emptyList())
    val electricitySwapAddOn =
        FlowDescriptor("Contract Account Management|Electricity Swap & Gas Add On", emptyList())
    val electricityRenewal = FlowDescriptor("Contract Account Management|Electricity Renewal", emptyList())
    val enablePushNotifications =
        FlowDescriptor("Contract Account Management|Enable Push Notifications", emptyList())
    val forgotPassword = FlowDescriptor("Contract Account Management|Forgot Password", emptyList())
    val gasAddOn = FlowDescriptor("Contract Account Management|Enroll Natural Gas", emptyList())
    val gasSwap = FlowDescriptor("Contract Account Management|Gas SWAP", emptyList())
    val gasRenewal = FlowDescriptor("Contract Account Management|Natural Gas Renewal", emptyList())
    val gmeGreenMountainDriver = FlowDescriptor("flow:greenmtndriver", emptyList())
    val gmeSunClub = FlowDescriptor("flow:subclub", emptyList())
    val goalZeroYetiLink = FlowDescriptor("Feature|GoalZeroYetiLink", emptyList())
    val googleAssistantIntegration =
        FlowDescriptor("flow:smartdevice:googleassistant:registration", emptyList())
    val introDemos = FlowDescriptor("flow:login:introdemo", emptyList())
    /**
     * makeAPayment and makePayment are different properties with labels in different schemes, so
     * using the wrong one reports a different flow.
     */
    val makeAPayment = FlowDescriptor("Contract Account Management|Make a payment", emptyList())
    val nestThermostatDelink = FlowDescriptor("Feature|NestThermostatDe-link", emptyList())
    val nestThermostatLink = FlowDescriptor("Feature|NestThermostatLink", emptyList())
    val nestRegistration = FlowDescriptor("flow:smartdevice:nest:registration", emptyList())
    val paperlessBilling = FlowDescriptor("Contract Account Management|Paperless Billing", emptyList())
    val paymentExtensions = FlowDescriptor("flow:bill:paymentprograms:extension", emptyList())
    val registerAccount = FlowDescriptor("Contract Account Management|Registration", emptyList())
    val removeExpiredPaymentMethod = FlowDescriptor("flow:bill:payment:paymentmethod:remove", emptyList())
    val resetPassword = FlowDescriptor("Contract Account Management|Reset Password", emptyList())
    val SWAP = FlowDescriptor("Contract Account Management|SWAP", emptyList())
    val signUpForSMSAlerts = FlowDescriptor("flow:account:sms:signup", emptyList())
    val solarAccountLink = FlowDescriptor("Feature|SolarAccountLink", emptyList())
    val solarRegistration = FlowDescriptor("flow:smartdevice:solar:registration", emptyList())
    /**
     * TOS and transferService both use "tos" in their strings but in different schemes, so they
     * report as two distinct flows.
     */
    val TOS = FlowDescriptor("Contract Account Management|TOS", emptyList())
    val transferService = FlowDescriptor("flow:account:tos", emptyList())
    val updatePaymentExpirationDate =
        FlowDescriptor("flow:bill:payment:paymentmethod:update", emptyList())
    /**
     * Likewise differs from changeUsername, whose label is in the colon scheme.
     */
    val updateUsername = FlowDescriptor("Contract Account Management|Update Username", emptyList())
    val yetiRegistration = FlowDescriptor("flow:smartdevice:yeti:registration", emptyList())
    val cancelScheduledPayment = FlowDescriptor("flow:bill:payment:cancel", emptyList())
    val makePayment = FlowDescriptor("flow:bill:payment:payment:now", emptyList())
    val oneClickSwap = FlowDescriptor("flow:bill:ocs", emptyList())
    val unlockAccount = FlowDescriptor("flow:login:unlock", emptyList())

}
