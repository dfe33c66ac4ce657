/*
 * Turns the values currently held by a FirebaseRemoteConfig into one immutable AppRemoteConfig
 * snapshot. getCirroRemoteConfig reads each setting by its remote key and folds the feature
 * booleans into a list of enabled AppFeature entries. It hands the two enum-keyed tables to the
 * companion helpers, which build their keys from each entry's id. Nothing here fetches or
 * activates values, so the caller must activate fetched values first, or the snapshot holds in-app
 * or static defaults.
 */
package com.lorlatec.cirro.config

import clog.Clog

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.core.config.AppRemoteConfig
import com.melroria.core.config.models.AppFeature
import com.melroria.core.models.CirroUrls
import com.melroria.core.models.Tdsp

/**
 * As a data class, equals and copy cover every constructor property, so two snapshots built from
 * identical remote values compare equal. A changed remote value needs a fresh call to
 * getCirroRemoteConfig or a copy.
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
    // Both helpers follow one pattern: one remote read per enum entry, blank results removed, and
    // the rest keyed by the enum entry itself. Because the keys are distinct enum entries,
    // duplicate keys cannot arise in toMap.
    companion object {
        // Blank remote values are dropped; lookups of missing keys fall back to an empty string.
        fun mapTdspPhoneNumbers(remoteConfig: FirebaseRemoteConfig): Map<Tdsp, String> {
            // The key is built from the entry's id, so an entry with id 7 reads
            // config_tdspSupportPhone_7. The empty-string fallback applies only through getValue;
            // indexing with [] on a dropped entry still yields null.
            return Tdsp.values().map { tdsp ->
                tdsp to remoteConfig.getString("config_tdspSupportPhone_${tdsp.id}")
            }.filter { it.second.isNotBlank() }.toMap().withDefault { "" }
        }

        fun mapCirroUrls(remoteConfig: FirebaseRemoteConfig): Map<CirroUrls, String> {
            // This follows the same flow under the config_url_ prefix. A value made only of spaces
            // counts as blank and is dropped, so with four CirroUrls entries and one of them
            // unset, the map holds three.
            return CirroUrls.values().map { urls ->
                urls to remoteConfig.getString("config_url_${urls.id}")
            }.filter { it.second.isNotBlank() }.toMap().withDefault { "" }
        }
    }
}

/**
 * Every call reads every key again and builds a new object. getString, getBoolean and getLong
 * return the activated value if there is one, else the in-app default, else an empty string, false
 * or 0.
 */
fun getCirroRemoteConfig(remoteConfig: FirebaseRemoteConfig): AppRemoteConfigImpl {
  // Only features whose flag reads true end up in appFeatures, in AppFeature declaration
  // order.
  return AppRemoteConfigImpl(
      appFeatures = AppFeature.entries
          .map { feature ->
            when (feature) {
              // Used as an expression over the enum, this when must be exhaustive, so adding an
              // AppFeature entry without a branch here fails to compile. The seven branches
              // therefore cover every entry.
              AppFeature.AMEX_PAYMENT -> feature to remoteConfig.getBoolean("feature_amex_payment")
              AppFeature.CARE_PROGRAM -> feature to remoteConfig.getBoolean("feature_care_program")
              AppFeature.DEFERRED_PAYMENT_PLAN ->
                feature to remoteConfig.getBoolean("feature_deferred_payment_plan")
              AppFeature.PAYMENT_EXTENSION -> feature to remoteConfig.getBoolean("feature_payment_extension")
              AppFeature.TOS_FLOW -> feature to remoteConfig.getBoolean("feature_tos_flow")
              AppFeature.TOS_WHEELOCK -> feature to remoteConfig.getBoolean("feature_tos_wheelock")
              // The pairs are logged before filtering, so all seven features appear in the log.
              // With only WHEELOCK set to true, appFeatures ends as [WHEELOCK].
              AppFeature.WHEELOCK -> feature to remoteConfig.getBoolean("feature_wheelock")
            }
          }
          .onEach { (feature, enabled) ->
            Clog.d(
                "Feature flag ${(if (enabled) "ENABLED" else "DISABLED")}: $feature",
            )
          }.filter { it.second }
          .map { it.first },
      appStoreUrl = remoteConfig.getString("config_appStoreUrl"),
      chatHours = remoteConfig.getString("config_chat_hours"),
      chatHoursCopy = remoteConfig.getString("config_chat_hours_copy"),
      chatUrl = remoteConfig.getString("config_chatUrl"),
      configUrls = AppRemoteConfigImpl.mapCirroUrls(remoteConfig),
      covidReliefPhone = remoteConfig.getString("config_covidReliefPhone"),
      evCardDaysSinceSeen = remoteConfig.getLong("config_ev_card_days_since_seen"),
      evCardTimesSeen = remoteConfig.getLong("config_ev_card_times_seen"),
      evDashboardCopy = remoteConfig.getString("config_ev_dashboard_copy"),
      evFaq = remoteConfig.getString("config_ev_faq"),
      evFaqGrouped = remoteConfig.getString("config_ev_faq_grouped"),
      evIntroCopy = remoteConfig.getString("config_ev_intro_copy"),
      evRegistrationUrl = remoteConfig.getString("config_ev_registrationUrl"),
      gmeDriverCopy = remoteConfig.getString("config_gme_driver_copy"),
      sunClubCopy = remoteConfig.getString("config_sun_club_copy"),
      supportEmail = remoteConfig.getString("config_supportEmail"),
      supportPhone = remoteConfig.getString("config_supportPhone"),
      tdspSupportNumbers = AppRemoteConfigImpl.mapTdspPhoneNumbers(remoteConfig),
      tosSupportPhone = remoteConfig.getString("config_tosSupportPhone"),
      messageNewCustomer = remoteConfig.getString("config_message_newCustomer"),
      messageNewCustomerDaysFromStart = remoteConfig.getLong("config_newCustomerDaysFromStart"),
      monthlyUsageDataAvailableDayStart = remoteConfig.getLong("config_monthlyUsageDataAvailableDayStart"),
      monthlyUsageDataAvailableDayEnd = remoteConfig.getLong("config_monthlyUsageDataAvailableDayEnd"),
      monthlyUsageDataAvailableHourEnd = remoteConfig.getLong("config_monthlyUsageDataAvailableHourEnd"),
      wheelockApiPassword = remoteConfig.getString("config_wheelockApi_password"),
      wheelockApiUser = remoteConfig.getString("config_wheelockApi_user"),
      wheelockCardDaysSinceHidden = remoteConfig.getLong("config_wheelock_card_days_hidden_threshold"),
      wheelockCardTimesSeen = remoteConfig.getLong("config_wheelock_times_seen_threshold"),
      wheelockSatisfactionRatingThreshold = remoteConfig.getLong("config_wheelock_satisfaction_rating_threshold"),
      wheelockRecommendationRatingThreshold = remoteConfig.getLong("config_wheelock_recommendation_rating_threshold"),
      faqQuestions = remoteConfig.getString("config_faq_questions"),
      termsOfUserUrl = remoteConfig.getString("config_termsOfUseUrl"),
      privacyPolicyUrl = remoteConfig.getString("config_privacyPolicyUrl"),
      autoPayAuthorizationUrl = remoteConfig.getString("config_autoPayAuthorizationUrl"),
      paperlessAuthorizationUrl = remoteConfig.getString("config_paperlessAuthorizationUrl"),
      drSetAndSavePromoUrl = remoteConfig.getString("config_DRSetAndSavePromoUrl"),
      promoOptions = remoteConfig.getString("promoOptions"),
  )
}
