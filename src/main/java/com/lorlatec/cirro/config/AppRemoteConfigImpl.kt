package com.lorlatec.cirro.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.core.config.AppRemoteConfig
import com.melroria.core.config.models.AppFeature
import com.melroria.core.models.CirroUrls
import com.melroria.core.models.Tdsp

/**
 * Holds one snapshot of remote values; being a data class, equality and copy cover every field,
 * including the API credentials.
 */
data class AppRemoteConfigImpl(
    override val appFeatures: List<AppFeature>,
    override val appStoreUrl: String,
    override val chatUrl: String,
    override val chatHours: String,
    override val chatHoursCopy: String,
    override val supportPhone: String,
    override val tosSupportPhone: String,
    override val tdspSupportNumbers: Map<Tdsp, String>,
    override val supportEmail: String,
    override val configUrls: Map<CirroUrls, String>,
    override val covidReliefPhone: String,
    override val evCardDaysSinceSeen: Long,
    override val evCardTimesSeen: Long,
    override val evRegistrationUrl: String,
    override val evFaq: String,
    override val evFaqGrouped: String,
    override val wheelockApiUser: String,
    override val wheelockApiPassword: String,
    override val wheelockCardDaysSinceHidden: Long,
    override val wheelockCardTimesSeen: Long,
    override val wheelockRecommendationRatingThreshold: Long,
    override val wheelockSatisfactionRatingThreshold: Long,
    override val sunClubCopy: String,
    override val gmeDriverCopy: String,
    override val evIntroCopy: String,
    override val evDashboardCopy: String,
    override val monthlyUsageDataAvailableDayStart: Long,
    override val monthlyUsageDataAvailableDayEnd: Long,
    override val monthlyUsageDataAvailableHourEnd: Long,
    override val messageNewCustomer: String,
    override val messageNewCustomerDaysFromStart: Long,
    override val faqQuestions: String,
    override val termsOfUserUrl: String,
    override val privacyPolicyUrl: String,
    override val autoPayAuthorizationUrl: String,
    override val paperlessAuthorizationUrl: String,
    override val drSetAndSavePromoUrl: String,
    override val promoOptions: String,
) : AppRemoteConfig {
    // Helpers that build the map-typed fields from FirebaseRemoteConfig.
    companion object {
        // Blank remote values are dropped; lookups of missing keys fall back to an empty string.
        fun mapTdspPhoneNumbers(remoteConfig: FirebaseRemoteConfig): Map<Tdsp, String> {
            // One key per Tdsp entry, named by its id; getString yields an empty string for an
            // unset key, so the blank filter drops both unset and whitespace-only values.
            // withDefault only affects getValue; plain get or [] still returns null for a dropped
            // entry.
            return Tdsp.values().map { tdsp ->
                tdsp to remoteConfig.getString("config_tdspSupportPhone_${tdsp.id}")
            }.filter { it.second.isNotBlank() }.toMap().withDefault { "" }
        }

        /**
         * Same scheme as mapTdspPhoneNumbers, keyed "config_url_" plus each CirroUrls id. Callers
         * must use getValue to receive the empty-string fallback for a URL that was filtered out.
         */
        fun mapCirroUrls(remoteConfig: FirebaseRemoteConfig): Map<CirroUrls, String> {
            return CirroUrls.values().map { urls ->
                urls to remoteConfig.getString("config_url_${urls.id}")
            }.filter { it.second.isNotBlank() }.toMap().withDefault { "" }
        }
    }
}
