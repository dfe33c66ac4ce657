/*
 * Declares every tracked page as a PageDescriptor of three strings: a colon path, a title and a
 * section. In every entry the third argument equals the second segment of the path; for example
 * "app:bill:payment:date" pairs with "bill", and a new page should keep that match. Deeper paths
 * add segments for sub-flows, such as payment, payment methods, account history, autopay and
 * average billing under bill. Paths are lowercase with spaces, while titles are capitalised words.
 * Every path string is distinct and every title is distinct, so no two properties report as the
 * same page.
 */
package analytics.events

import analytics.framework.models.PageDescriptor

/**
 * The pages the app tracks. Each page name is "app:<site section>:<page>", in the colon scheme of
 * the flow paths in AnalyticsFlowNames; the title is what click and campaign descriptions report
 * as their page. Like flow names, the strings are what reports group by: edit a property name
 * freely, but editing a string starts a new page in reports.
 */
object AnalyticsPageNames {
    // Login and start
    val loginScreen = PageDescriptor("app:login:login", "Login", "login")
    /**
     * The title says Forgot Password Assistance while the path segment is only forgot password, so
     * title and path need not match word for word.
     */
    val forgotPasswordAssistanceScreen =
        PageDescriptor("app:login:forgot password", "Forgot Password Assistance", "login")
    /**
     * Account selection sits under the login section, not account, so it reports alongside the
     * login pages.
     */
    val selectAccount = PageDescriptor("app:login:select account", "Select Account", "login")
    /**
     * The only page whose section is app, which is why app appears twice in its path.
     */
    val appOutageScreen = PageDescriptor("app:app:outage", "App Outage", "app")

    // Registration
    val registerAccountStepOne =
        PageDescriptor("app:registration:account number", "Register Account Step One", "registration")
    /**
     * The path orders the words as last 4 ssn, while the property name and title order them
     * differently.
     */
    val register4LastSSN =
        PageDescriptor("app:registration:last 4 ssn", "Register Last 4 SSN", "registration")
    val registrationConfirmationEmailScreen =
        PageDescriptor("app:registration:confirmation email", "Registration Confirmation Email", "registration")
    val registrationCreatePasswordScreen =
        PageDescriptor("app:registration:create password", "Registration Create Password", "registration")
    /**
     * The path ends in email verified although the property and title say verified email.
     */
    val verifiedEmailRegistration =
        PageDescriptor("app:registration:email verified", "Verified Email Registration", "registration")

    // Dashboard
    val dashboardHomePage = PageDescriptor("app:dashboard:home", "Dashboard Home", "dashboard")
    /**
     * The path keeps pdf lowercase while the title writes PDF; only the path follows the lowercase
     * rule.
     */
    val viewBillPDF = PageDescriptor("app:dashboard:view bill pdf", "View Bill PDF", "dashboard")
    /**
     * The EV page sits under dashboard rather than usage.
     */
    val evDashboardScreen = PageDescriptor("app:dashboard:ev", "EV Dashboard", "dashboard")

    // Bill: payment
    val payment = PageDescriptor("app:bill:payment", "Payment", "bill")
    /**
     * Payment sub-pages add a third segment, payment, before the step name.
     */
    val chooseAmountScreen =
        PageDescriptor("app:bill:payment:choose amount", "Choose Amount", "bill")
    val paymentDateScreen = PageDescriptor("app:bill:payment:date", "Payment Date", "bill")
    val paymentVerificationScreen =
        PageDescriptor("app:bill:payment:verification", "Payment Verification", "bill")
    val paymentSubmittedScreen =
        PageDescriptor("app:bill:payment:submitted", "Payment Submitted", "bill")
    val paymentScheduledConfirm =
        PageDescriptor("app:bill:payment:scheduled confirmation", "Payment Scheduled Confirmation", "bill")
    /**
     * payment methods is its own segment, a sibling of payment, so these pages do not fall under
     * the payment sub-path.
     */
    val PaymentMethodsScreen = PageDescriptor("app:bill:payment methods", "Payment Methods", "bill")
    /**
     * Four segments deep: app, bill, payment methods, then add credit card.
     */
    val AddNewCreditCard =
        PageDescriptor("app:bill:payment methods:add credit card", "Add New Credit Card", "bill")
    val AddNewBankAccount =
        PageDescriptor("app:bill:payment methods:add bank account", "Add New Bank Account", "bill")
    /**
     * The path ends in edit while the title spells out Edit Payment Method.
     */
    val editPaymentScreen =
        PageDescriptor("app:bill:payment methods:edit", "Edit Payment Method", "bill")

    // Bill: account history
    val accountHistoryScreen = PageDescriptor("app:bill:account history", "Account History", "bill")
    /**
     * Account history titles drop the sub-path, so a title such as Payment Pending does not show
     * that it belongs to account history.
     */
    val paymentPendingAccountHistory =
        PageDescriptor("app:bill:account history:payment pending", "Payment Pending", "bill")
    val paymentProcessedAccountHistory =
        PageDescriptor("app:bill:account history:payment processed", "Payment Processed", "bill")
    val paymentScheduleAccountHistoryScreen =
        PageDescriptor("app:bill:account history:payment scheduled", "Payment Scheduled", "bill")
    /**
     * The path says payment cancelled; the next entry, cancel scheduled payment, is a separate
     * page.
     */
    val paymentScheduleCancelScreenAccountHistory =
        PageDescriptor("app:bill:account history:payment cancelled", "Payment Cancelled", "bill")
    val paymentScheduledCancel =
        PageDescriptor("app:bill:account history:cancel scheduled payment", "Cancel Scheduled Payment", "bill")

    // Bill: AutoPay
    val enrollInAutoPayScreen =
        PageDescriptor("app:bill:autopay:enroll", "Enroll In AutoPay", "bill")
    /**
     * The path ends in enrolled while the title is AutoPay Details.
     */
    val autoPayDetailsalreadyEnrolled =
        PageDescriptor("app:bill:autopay:enrolled", "AutoPay Details", "bill")
    val autoPayVerificationScreen =
        PageDescriptor("app:bill:autopay:verification", "AutoPay Verification", "bill")
    /**
     * Every AutoPay path uses the lowercase segment autopay, while titles write AutoPay.
     */
    val autopayTermsScreen = PageDescriptor("app:bill:autopay:terms", "AutoPay Terms", "bill")
    val autopayEnrollmentConfirmationScreen =
        PageDescriptor("app:bill:autopay:confirmation", "AutoPay Enrollment Confirmation", "bill")
    /**
     * The property speaks of turning off and the path of cancel confirmation; the title joins
     * both.
     */
    val turnOffAutopayCancelConfirm =
        PageDescriptor("app:bill:autopay:cancel confirmation", "Turn Off AutoPay Confirmation", "bill")

    // Bill: average billing
    val averageBillingSignUpScreen =
        PageDescriptor("app:bill:average billing:sign up", "Average Billing Sign Up", "bill")
    val averageBillingScreenVerification =
        PageDescriptor("app:bill:average billing:verification", "Average Billing Verification", "bill")
    val averageBillingConfirmation =
        PageDescriptor("app:bill:average billing:confirmation", "Average Billing Confirmation", "bill")
    val averageBillingScreenEnrolled =
        PageDescriptor("app:bill:average billing:enrolled", "Average Billing Enrolled", "bill")

    // Bill: paperless (tree free) billing
    val treeFreeBillingScreen = PageDescriptor("app:bill:paperless", "Paperless Billing", "bill")
    /**
     * Properties say tree free while every path and title in this group say paperless.
     */
    val treeFreeBillingScreenAlreadyEnrolled =
        PageDescriptor("app:bill:paperless:enrolled", "Paperless Billing Enrolled", "bill")
    val treeFreeBillingScreenCancelConfirm =
        PageDescriptor("app:bill:paperless:cancel confirmation", "Paperless Billing Cancel Confirmation", "bill")
    val treeFreeBillingConfirmationscreen =
        PageDescriptor("app:bill:paperless:confirmation", "Paperless Billing Confirmation", "bill")
    /**
     * This Terms And Conditions page is a paperless sub-page; the footer has its own terms of use
     * page.
     */
    val termsAndConditions =
        PageDescriptor("app:bill:paperless:terms and conditions", "Terms And Conditions", "bill")

    // Account
    val account = PageDescriptor("app:account:overview", "Account", "account")
    val editPersonalInfoScreen =
        PageDescriptor("app:account:edit personal info", "Edit Personal Info", "account")
    val editUserNameScreen = PageDescriptor("app:account:edit username", "Edit Username", "account")
    val editPasswordScreen = PageDescriptor("app:account:edit password", "Edit Password", "account")
    val loginPreferencesScreen =
        PageDescriptor("app:account:login preferences", "Login Preferences", "account")
    /**
     * Service address selection is an account page, unlike select account, which sits under login.
     */
    val selectServiceAddress =
        PageDescriptor("app:account:select service address", "Select Service Address", "account")

    // Account: plans
    val currentPlanScreen =
        PageDescriptor("app:account:plan:current plan", "Current Plan", "account")
    /**
     * Plan pages add a plan segment beneath account before the page name.
     */
    val browsePlansScreen =
        PageDescriptor("app:account:plan:browse plans", "Browse Plans", "account")
    val viewNewPlanDetailsScreen =
        PageDescriptor("app:account:plan:plan details", "New Plan Details", "account")
    val planSignupScreen = PageDescriptor("app:account:plan:sign up", "Plan Sign Up", "account")
    /**
     * Swap confirmation is the last page of the plan sub-path.
     */
    val swapConfirmationScreen =
        PageDescriptor("app:account:plan:swap confirmation", "Swap Confirmation", "account")

    // Usage
    val dailyCost = PageDescriptor("app:usage:daily cost", "Daily Cost", "usage")
    val monthlyCost = PageDescriptor("app:usage:monthly cost", "Monthly Cost", "usage")
    val yearlyCost = PageDescriptor("app:usage:yearly cost", "Yearly Cost", "usage")
    val monthlyWeather = PageDescriptor("app:usage:monthly weather", "Monthly Weather", "usage")
    val yearlyWeather = PageDescriptor("app:usage:yearly weather", "Yearly Weather", "usage")
    /**
     * The weekly heat map properties include energy, but their paths do not.
     */
    val weeklyEnergyHeatMapCost =
        PageDescriptor("app:usage:weekly heat map cost", "Weekly Energy Heat Map Cost", "usage")
    val monthlyHeatMapCost =
        PageDescriptor("app:usage:monthly heat map cost", "Monthly Heat Map Cost", "usage")
    val weeklyEnergyHeatMapWeather =
        PageDescriptor("app:usage:weekly heat map weather", "Weekly Energy Heat Map Weather", "usage")
    val monthlyHeatMapWeather =
        PageDescriptor("app:usage:monthly heat map weather", "Monthly Heat Map Weather", "usage")

    // Support
    val supportOverviewScreen =
        PageDescriptor("app:support:overview", "Support Overview", "support")
    val feedbackScreenConfirmation =
        PageDescriptor("app:support:feedback confirmation", "Feedback Confirmation", "support")

    // Footer and web pages
    val privacyPolicy = PageDescriptor("app:footer:privacy policy", "Privacy Policy", "footer")
    val termsOfUse = PageDescriptor("app:footer:terms of use", "Terms Of Use", "footer")
    val reportAnError = PageDescriptor("app:footer:report an error", "Report An Error", "footer")

    // Transfer of service
    val transferServiceWelcomeScreen =
        PageDescriptor("app:tos:welcome", "Transfer Service Welcome", "tos")
    /**
     * Transfer pages use the short section tos in both the path and the section argument.
     */
    val transferServiceAddressInput =
        PageDescriptor("app:tos:address input", "Transfer Service Address Input", "tos")
    /**
     * Address search has its own path rather than a sub-segment of address input.
     */
    val transferServiceAddressInputSearch =
        PageDescriptor("app:tos:address search", "Transfer Service Address Search", "tos")
    val tosVerifyAddressInput = PageDescriptor("app:tos:verify address", "Verify Address", "tos")
    /**
     * The reentry page is a separate path, not a sub-segment of verify address.
     */
    val tosVerifyAddressInputReenter =
        PageDescriptor("app:tos:verify address reenter", "Verify Address Reenter", "tos")
    val transferServiceOutOfServiceArea =
        PageDescriptor("app:tos:out of service area", "Out Of Service Area", "tos")
    val transferServiceIneligibleMultipleAddresses =
        PageDescriptor("app:tos:ineligible multiple addresses", "Ineligible Multiple Addresses", "tos")
    /**
     * Same and different TDSP outcomes are separate pages, and the path keeps tdsp lowercase.
     */
    val tosNewAddressSuccessSameTDSP =
        PageDescriptor("app:tos:new address same tdsp", "New Address Same TDSP", "tos")
    val tosNewAddressSuccessDifferentTDSP =
        PageDescriptor("app:tos:new address different tdsp", "New Address Different TDSP", "tos")
    val tosNewAddressSelectPlan =
        PageDescriptor("app:tos:select plan", "New Address Select Plan", "tos")
    val transferServicePlanDetails =
        PageDescriptor("app:tos:plan details", "Transfer Service Plan Details", "tos")
    /**
     * dates, start date and stop date are three separate pages at the same depth.
     */
    val transferServiceDatePicker = PageDescriptor("app:tos:dates", "Transfer Service Dates", "tos")
    val tosSelectStartDate = PageDescriptor("app:tos:start date", "Select Start Date", "tos")
    val tosSelectStopServiceDate =
        PageDescriptor("app:tos:stop date", "Select Stop Service Date", "tos")
    /**
     * The property mentions ABM and TOS, but the path is average billing under tos, separate from
     * the bill average billing pages.
     */
    val continueWithABMTOSFlow =
        PageDescriptor("app:tos:average billing", "Continue With Average Billing", "tos")
    val transferServiceVerification =
        PageDescriptor("app:tos:verification", "Transfer Service Verification", "tos")
    val transferServiceConfirmation =
        PageDescriptor("app:tos:confirmation", "Transfer Service Confirmation", "tos")
    /**
     * The path writes faqs lowercase while the title keeps FAQs.
     */
    val transferServiceFaqs = PageDescriptor("app:tos:faqs", "Transfer Service FAQs", "tos")
    /**
     * A page added after this one should keep tos as both the second path segment and the section.
     */
    val tosPendingTransferScreen =
        PageDescriptor("app:tos:pending transfer", "Pending Transfer", "tos")
}
