/*
 * Values the app reads from remote configuration: enabled features, URLs keyed by an enum, support
 * phones and email, display copy, rating and card thresholds, chat settings, usage-data timing and
 * policy links. Every member is a read-only String, Long, List or Map, so richer content such as
 * FAQ text or promo options arrives as one String. The interface holds no defaults, so each
 * implementation has to supply every value.
 */
package com.melroria.core.config

import com.melroria.core.config.models.AppFeature
import com.melroria.core.models.CirroUrls
import com.melroria.core.models.Tdsp

interface AppRemoteConfig {
    val appFeatures: List<AppFeature>

    /**
     * Keyed by the CirroUrls enum, so each constant maps to at most one URL, and a constant with
     * no entry yields null from the Map.
     */
    val configUrls: Map<CirroUrls, String>

    val appStoreUrl: String

    //region Phone numbers (TDSP)
    val tdspSupportNumbers: Map<Tdsp, String>
    //endregion

    //region Messages
    val messageNewCustomer: String
    /**
     * A count of days; like every numeric value in this interface, it is typed Long.
     */
    val messageNewCustomerDaysFromStart: Long
    //endregion

    val tosSupportPhone: String
    val supportPhone: String
    val supportEmail: String

    val faqQuestions: String

    //region Forms
    val sunClubCopy: String
    val gmeDriverCopy: String
    //endregion

    //region Wheelock
    val wheelockApiUser : String
    val wheelockApiPassword : String

    val wheelockRecommendationRatingThreshold : Long
    val wheelockSatisfactionRatingThreshold : Long

    val wheelockCardTimesSeen : Long
    val wheelockCardDaysSinceHidden : Long
    //endregion

    val drSetAndSavePromoUrl: String
    val promoOptions: String

    //region AutoPay
    val autoPayAuthorizationUrl: String
    val paperlessAuthorizationUrl: String
    //endregion

    val evIntroCopy: String
    val evRegistrationUrl: String
    val evDashboardCopy: String
    val evFaq: String
    val evFaqGrouped: String

    val evCardDaysSinceSeen: Long
    val evCardTimesSeen: Long

    //region Customer Chat
    val chatUrl: String
    val chatHours: String
    val chatHoursCopy: String
    //endregion

    val covidReliefPhone: String
    val monthlyUsageDataAvailableDayStart: Long
    val monthlyUsageDataAvailableDayEnd: Long
    val monthlyUsageDataAvailableHourEnd: Long

    // Terms of use, privacy url
    val termsOfUserUrl: String
    val privacyPolicyUrl: String
}
