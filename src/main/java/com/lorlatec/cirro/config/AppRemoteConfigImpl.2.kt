package com.lorlatec.cirro.config

import clog.Clog

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.core.config.models.AppFeature

/**
 * Builds the app config from whatever values are currently activated in remote config; keys with
 * no fetched or default value come back as false, 0 or an empty string from the Firebase getters.
 */
fun getCirroRemoteConfig(remoteConfig: FirebaseRemoteConfig): AppRemoteConfigImpl {
  // Only features whose flag reads true end up in enabledFeatureFlags, in AppFeature declaration
  // order.
  return AppRemoteConfigImpl(
      enabledFeatureFlags = AppFeature.entries
          .map { feature ->
            when (feature) {
              // The when covers every AppFeature entry with no else branch, so adding a new entry
              // fails to compile until it is given a remote key here.
              AppFeature.AMEX_PAYMENT -> feature to remoteConfig.getBoolean("feature_amex_payment")
              AppFeature.CARE_PROGRAM -> feature to remoteConfig.getBoolean("feature_care_program")
              // Each feature is logged as enabled or disabled before filtering, so disabled flags
              // still show up in debug output.
              AppFeature.DEFERRED_PAYMENT_PLAN ->
                feature to remoteConfig.getBoolean("feature_deferred_payment_plan")
              AppFeature.PAYMENT_EXTENSION -> feature to remoteConfig.getBoolean("feature_payment_extension")
              AppFeature.TOS_FLOW -> feature to remoteConfig.getBoolean("feature_tos_flow")
              AppFeature.TOS_WHEELOCK -> feature to remoteConfig.getBoolean("feature_tos_wheelock")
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
      cirroUrls = AppRemoteConfigImpl.mapCirroUrls(remoteConfig),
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
      tdspPhoneNumbers = AppRemoteConfigImpl.mapTdspPhoneNumbers(remoteConfig),
      tosSupportPhone = remoteConfig.getString("config_tosSupportPhone"),
      newCustomerMessage = remoteConfig.getString("config_message_newCustomer"),
      newCustomerDaysFromStart = remoteConfig.getLong("config_newCustomerDaysFromStart"),
      monthlyUsageDataAvailableDayStart = remoteConfig.getLong("config_monthlyUsageDataAvailableDayStart"),
      monthlyUsageDataAvailableDayEnd = remoteConfig.getLong("config_monthlyUsageDataAvailableDayEnd"),
      monthlyUsageDataAvailableHourEnd = remoteConfig.getLong("config_monthlyUsageDataAvailableHourEnd"),
      wheelockApiPassword = remoteConfig.getString("config_wheelockApi_password"),
      wheelockApiUser = remoteConfig.getString("config_wheelockApi_user"),
      wheelockCardDaysHiddenThreshold = remoteConfig.getLong("config_wheelock_card_days_hidden_threshold"),
      wheelockTimesSeenThreshold = remoteConfig.getLong("config_wheelock_times_seen_threshold"),
      wheelockSatisfactionRatingThreshold = remoteConfig.getLong("config_wheelock_satisfaction_rating_threshold"),
      wheelockRecommendationRatingThreshold = remoteConfig.getLong("config_wheelock_recommendation_rating_threshold"),
      customerFaq = remoteConfig.getString("config_faq_questions"),
      termsOfUseUrl = remoteConfig.getString("config_termsOfUseUrl"),
      privacyPolicyUrl = remoteConfig.getString("config_privacyPolicyUrl"),
      autoPayAuthorizationUrl = remoteConfig.getString("config_autoPayAuthorizationUrl"),
      paperlessAuthorizationUrl = remoteConfig.getString("config_paperlessAuthorizationUrl"),
      drSetAndSavePromoUrl = remoteConfig.getString("config_DRSetAndSavePromoUrl"),
      promoOptionsDescription = remoteConfig.getString("promoOptions"),
  )
}
