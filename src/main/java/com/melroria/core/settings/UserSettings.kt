/*
 * Describes the persisted login identity and per-user UI flags that screens read and write;
 * SharedPreferencesManager implements it over SharedPreferences.
 */
package com.melroria.core.settings

import com.melroria.core.models.login.User

interface UserSettings {
    /**
     * In the shown implementation, a non-null user needs a stored login, account number and unique
     * id.
     */
    var user: User?
    var password: String?
    var lastLogin: String?
    var iv: String?
    var pastLastLogin: String?
    var loginId: String?
    var biometricOptOut: Boolean
    var forceShowBiometricPrompt: Boolean
    var rememberUsername: Boolean
    var firstRun: Boolean
    var showedPushDisclaimer: Boolean
    var selectedCO: String?
    var renewalPromoDismissed: Boolean
    var remoteConfigIsStale: Boolean
    var wheelockDateFirstHidden: String?
    var wheelockTimesSeen: Int
    var wheelockFeedbackSubmitted: Boolean
    var accountDetailsAnalyticsTracked: Boolean
    var visitorUuid: String
    var drSetAndSavePromoCardDismissed: Boolean
    /**
     * Logout resets this together with the promo and analytics flags.
     */
    var promoCardPositionShown: String?
}
